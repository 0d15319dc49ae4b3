// Dismiss action of the Flyme version-type sheet (kind 4): the first commit's DismissSheetAction under the name its screen builds (hides the sheet
// in the scope, then clears its visible flag).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeActionLambda implements QueryFactory {
    public final DismissSheetAction action;

    public ScopeActionLambda(CoroutineScope scope, Object sheetState, Object sheetVisible, byte kind) {
        this.action = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) sheetVisible, kind);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
