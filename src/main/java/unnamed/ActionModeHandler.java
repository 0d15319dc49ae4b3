package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Actions of the text toolbar's action mode: kind 0 finishes the mode, kind 1 invalidates its menu,
 * kind 2 invalidates its content rect (after the text moved).
 */
public final class ActionModeHandler implements Function0<Object>, Runnable {
    public final byte kind;
    public final ActionModeController controller;

    public ActionModeHandler(ActionModeController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        android.view.ActionMode mode = controller.mode;
        if (mode == null) {
            return;
        }
        switch (kind) {
            case 0:
                mode.finish();
                controller.mode = null;
                break;
            case 1:
                mode.invalidate();
                break;
            default:
                mode.invalidateContentRect();
                break;
        }
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
