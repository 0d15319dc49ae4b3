package unnamed;

/** FocusManager/FocusOwner stand-in: there is no focus system, so clearing and taking focus only record the request. */
public final class FocusController extends b51 implements FocusHost, FocusOwnerState {
    public boolean ownerFocused;

    public void clearOwnerFocus() {
        ownerFocused = false;
    }

    /** The focus target that has focus: none in the stand-in (there is no focus tree). */
    @Override
    public m51 g() {
        return null;
    }

    /** The active focus target (FocusOwner.findActiveFocusNode): none without a focus tree. */
    @Override
    public FocusNode findActiveFocusNode() {
        return null;
    }

    /**
     * focusSearch(direction, focusedRect, onFound): moves focus to the next target in the direction; the stand-in
     * has no focus targets, so nothing is found (false: the key goes on to the views).
     */
    public Boolean focusSearch(int focusDirection, BoundsRect focusedRect, Object onFound) {
        return Boolean.FALSE;
    }

    public boolean takeFocus(int focusDirection) {
        ownerFocused = true;
        return true;
    }
}
