// Two effects of the download screen. Kind 7 (download settings sheet): the sheet is shown on entry, and once a
// dismissal was asked for and the sheet is hidden, the settings close (onShowOverlay). Kind 8 (task list): with no
// tasks left, nothing is pending any more.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class KeyedEffect implements g81 {
    public final SheetState sheetState;
    public final QueryFactory onClosed;
    public final Object dismissRequested;
    public final String emptyMessage;
    public final List tasks;
    public final Function1 onRetry;
    public final byte kind;

    public KeyedEffect(SheetState sheetState, QueryFactory onClosed, Object dismissRequested, Continuation completion,
            byte kind) {
        this.sheetState = sheetState;
        this.onClosed = onClosed;
        this.dismissRequested = dismissRequested;
        this.emptyMessage = null;
        this.tasks = null;
        this.onRetry = null;
        this.kind = kind;
    }

    public KeyedEffect(String emptyMessage, List tasks, Function1 onRetry, Continuation completion, byte kind) {
        this.sheetState = null;
        this.onClosed = null;
        this.dismissRequested = null;
        this.emptyMessage = emptyMessage;
        this.tasks = tasks;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (kind == 7) {
            return AppUiEffects.settingsSheet(sheetState, Boolean.TRUE.equals(UiKit.stateValue(dismissRequested)),
                    onClosed, (Continuation) continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
