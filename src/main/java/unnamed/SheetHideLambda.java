// Dismiss action of the settings screen's sheets (kinds 7 to 11: support, source, email, change email, clear subscriptions): the first commit's DismissSheetAction under the name its screen builds (hides the sheet
// in the scope, then clears its visible flag).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SheetHideLambda implements QueryFactory {
    public final DismissSheetAction action;

    public SheetHideLambda(CoroutineScope scope, Object sheetState, Object sheetVisible, byte kind) {
        this.action = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) sheetVisible, kind);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
