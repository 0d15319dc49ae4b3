package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Effect of the search field's open state (kind 10): when open it focuses the field and shows the
 * keyboard; when closed it hides the keyboard and clears the focus.
 */
public final class FocusEffect implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean open;
    public final FocusHandle focusTarget;
    public final KeyboardHandle keyboard;
    public final FocusController focusController;

    public FocusEffect(boolean open, FocusHandle focusTarget, KeyboardHandle keyboard, FocusController focusController,
                       Object continuation, byte kind) {
        this.kind = kind;
        this.open = open;
        this.focusTarget = focusTarget;
        this.keyboard = keyboard;
        this.focusController = focusController;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (open) {
            FocusHandle.request(focusTarget);
            if (keyboard != null) {
                keyboard.show();
            }
        } else {
            if (keyboard != null) {
                keyboard.hide();
            }
            if (focusController != null) {
                focusController.clearOwnerFocus();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
