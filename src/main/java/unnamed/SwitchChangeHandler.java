package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The email-notification switch. Without a verified email it only says so; otherwise it shows
 * the new state at once and asks the view model to turn notifications on or off (which syncs the
 * subscriptions with the server); a failure message lands in errorText.
 */
public final class SwitchChangeHandler implements Function1 {
    public final Context context;
    public final boolean hasEmail;
    public final AppViewModel viewModel;
    public final State settingsState;
    public final State baselineReady;
    public final StateCell errorText;

    public SwitchChangeHandler(Context context, boolean hasEmail, SettingsViewModel viewModel, State settingsState,
            State baselineReady, StateCell errorText, byte kind) {
        this(context, hasEmail, (AppViewModel) (Object) viewModel, settingsState, baselineReady, errorText);
    }

    public SwitchChangeHandler(Context context, boolean hasEmail, SubscriptionViewModel viewModel, State settingsState,
            State baselineReady, StateCell errorText, byte kind) {
        this(context, hasEmail, (AppViewModel) viewModel, settingsState, baselineReady, errorText);
    }

    private SwitchChangeHandler(Context context, boolean hasEmail, AppViewModel viewModel, State settingsState,
            State baselineReady, StateCell errorText) {
        this.context = context;
        this.hasEmail = hasEmail;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.baselineReady = baselineReady;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean enabled = (Boolean) checked;
        if (!hasEmail) {
            Toast.makeText(context, "\u8bf7\u5148\u8bbe\u7f6e\u5e76\u9a8c\u8bc1\u90ae\u7bb1", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        errorText.setValue(null);
        viewModel.setNotificationsEnabled(enabled, message -> {
            errorText.setValue(message);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
