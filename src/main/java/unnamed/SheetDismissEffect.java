// LaunchedEffect(sheet target, visible) of the settings screen's support (kind 4) and display-content (kind 3)
// sheets: the sheet is shown on entry, and once it hides the flag that shows it is cleared.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SheetDismissEffect implements g81 {
    public final SheetState sheetState;
    public final StateCell sheetVisible;
    public final StateCell showFlag;
    public final byte kind;

    public SheetDismissEffect(SheetState sheetState, StateCell sheetVisible, StateCell showFlag, Continuation completion,
            byte kind) {
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.showFlag = showFlag;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.sheetLifecycle(sheetState, sheetVisible, showFlag, null, (Continuation) continuation);
    }
}
