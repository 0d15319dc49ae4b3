// FocusOwner: which node has focus; clear drops it (the stand-in has no focus traversal).
package unnamed;

public final class FocusControlImpl {
    public Object focused;

    /** clearFocus(focusDirection, force, refreshFocusEvents): true when focus could be cleared. */
    public boolean clear(int focusDirection, boolean force, boolean refreshFocusEvents) {
        focused = null;
        return true;
    }
}
