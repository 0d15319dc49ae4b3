package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The email-notification switch. Without an email it says so and opens the email sheet (the state the screen
 * passes last); otherwise it asks the account's (ColorOS) view model to turn notifications on or off, which syncs
 * the subscriptions with the server, and shows the result text ("邮件通知已开启/关闭" or why not).
 */
public final class SwitchChangeHandler implements Function1 {
    public final Context context;
    public final boolean hasEmail;
    public final AppViewModel viewModel;
    public final State settingsState;
    public final State baselineReady;
    public final StateCell showEmailSheet;

    public SwitchChangeHandler(Context context, boolean hasEmail, SettingsViewModel viewModel, State settingsState,
            State baselineReady, StateCell showEmailSheet, byte kind) {
        this(context, hasEmail, (AppViewModel) (Object) viewModel, settingsState, baselineReady, showEmailSheet);
    }

    public SwitchChangeHandler(Context context, boolean hasEmail, SubscriptionViewModel viewModel, State settingsState,
            State baselineReady, StateCell showEmailSheet, byte kind) {
        this(context, hasEmail, (AppViewModel) viewModel, settingsState, baselineReady, showEmailSheet);
    }

    private SwitchChangeHandler(Context context, boolean hasEmail, AppViewModel viewModel, State settingsState,
            State baselineReady, StateCell showEmailSheet) {
        this.context = context;
        this.hasEmail = hasEmail;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.baselineReady = baselineReady;
        this.showEmailSheet = showEmailSheet;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean enabled = (Boolean) checked;
        if (!hasEmail) {
            Toast.makeText(context, "\u8bf7\u5148\u8bbe\u7f6e\u5e76\u9a8c\u8bc1\u90ae\u7bb1", Toast.LENGTH_SHORT).show();
            showEmailSheet.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        EmailSheetContent.accountViewModel(viewModel).setNotificationsEnabled(enabled, message -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
