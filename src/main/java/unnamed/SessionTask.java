// The sheet-closing task the app's sheets launch (all kinds): the sheet is hidden, then the flag that shows it is
// cleared (the sheet state may come as its SheetState; the flag as any mutable state).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionTask implements g81 {
    public final Object sheet;
    public final Object visible;
    public final byte kind;

    public SessionTask(Object sheet, Object visible, Continuation completion, byte kind) {
        this.sheet = sheet;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (kind == 11) {
            // The download settings sheet: its flag asks for the dismissal, which the sheet's effect completes
            // (the settings close) once the sheet is hidden.
            UiKit.setState(visible, Boolean.TRUE);
            return AppUiEffects.hideSheet(sheet, null, (Continuation) continuation);
        }
        return AppUiEffects.hideSheet(sheet, visible, (Continuation) continuation);
    }
}
