package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Confirm button of the Flyme "包含内测版" sheet (ComposeLambdaHost kind 0): refreshVersionList
 * with the sheet's hide as the dialog, scrapeState as the refreshing flag and content (the switch's "include_daily" /
 * "stable") as the value: the sheet closes, the release channel is saved, the model version list reloads, a toast.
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
        QueryFactory hide = new DismissSheetAction(scope, (SheetState) sheet, (ValueHolder2) action, (byte) 4);
        VersionJobSupportKt.launchRefreshVersionList(viewModel, scope, () -> hide.get(), context, scrapeState, content);
        return Unit.INSTANCE;
    }
}
