package unnamed;

/** FocusManager/FocusOwner stand-in: there is no focus system, so clearing and taking focus only record the request. */
public final class FocusController extends b51 {
    public boolean ownerFocused;

    public void clearOwnerFocus() {
        ownerFocused = false;
    }

    /** The focus target that has focus: none in the stand-in (there is no focus tree). */
    @Override
    public m51 g() {
        return null;
    }

    public boolean takeFocus(int focusDirection) {
        ownerFocused = true;
        return true;
    }
}
