// PressGestureScope of one pointer input scope (tryAwaitRelease and friends run against it).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class au2 {
    public final PointerInputScope pointerScope;
    /** Whether the current press was cancelled or released. */
    public boolean isCanceled;
    public boolean isReleased;

    public au2(PointerInputScope pointerScope) {
        this.pointerScope = pointerScope;
    }

    /** Resets the press state for a new press. */
    public void reset() {
        isCanceled = false;
        isReleased = false;
    }
}
