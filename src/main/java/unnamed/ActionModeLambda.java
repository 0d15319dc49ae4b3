package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Shows the floating text toolbar for a provider (kind 0): starts a floating ActionMode on the
 * controller's view with the provider's items.
 */
public final class ActionModeLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ActionModeController controller;
    public final TextLayoutProvider provider;

    public ActionModeLambda(ActionModeController controller, TextLayoutProvider provider, Object continuation, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ActionModeCallback callback = new ActionModeCallback(controller, provider);
        controller.callback = callback;
        controller.mode = controller.exceptionHandler.startActionMode(callback, android.view.ActionMode.TYPE_FLOATING);
        return kotlin.Unit.INSTANCE;
    }
}
