// Dismiss action of the about sheet (kind 5): the first commit's DismissSheetAction under the name its screen builds (hides the sheet
// in the scope, then clears its visible flag).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AboutSheetHide implements QueryFactory {
    public final DismissSheetAction action;

    public AboutSheetHide(CoroutineScope scope, Object sheetState, Object sheetVisible, byte kind) {
        this.action = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) sheetVisible, kind);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
