package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Confirm button of the Flyme source sheet: applies the choice held in content (a release
 * channel, or the follow-device setting) to the view model, closes the sheet and reloads.
 */
public final class FirmwareConfirmAction implements QueryFactory {
    public final CoroutineScope scope;
    public final FirmwareViewModel viewModel;
    public final ValueHolder2 content;
    public final ValueHolder2 scrapeState;
    public final ValueHolder2 action;
    public final Object sheet;
    public final Context context;

    public FirmwareConfirmAction(CoroutineScope scope, FirmwareViewModel viewModel, ValueHolder2 content, ValueHolder2 scrapeState,
            ValueHolder2 action, Object sheet, Context context) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.content = content;
        this.scrapeState = scrapeState;
        this.action = action;
        this.sheet = sheet;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object choice = content.getValue();
        action.setValue(Boolean.FALSE);
        if (choice instanceof String && !((String) choice).isEmpty()) {
            viewModel.applyReleaseChannel((String) choice);
        } else {
            viewModel.refreshModels(true, null);
        }
        return Unit.INSTANCE;
    }
}
