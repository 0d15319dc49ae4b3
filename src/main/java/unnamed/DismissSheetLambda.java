// Dismiss action of the download settings sheet (kind 2): the first commit's DismissSheetAction under the name its screen builds (hides the sheet
// in the scope, then clears its visible flag).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DismissSheetLambda implements QueryFactory {
    public final DismissSheetAction action;

    public DismissSheetLambda(CoroutineScope scope, Object sheetState, Object sheetVisible, byte kind) {
        this.action = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) sheetVisible, kind);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
