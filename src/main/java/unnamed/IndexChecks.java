package unnamed;

import android.view.KeyEvent;

/**
 * Merged helpers: list index checks, the modifier-key mask of a key event (1 Alt, 2 Ctrl,
 * 4 Meta, 8 Shift) and the drop-shadow modifier (kept as data on the node).
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static int modifierMask(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** Modifier.dropShadow(shape, shadow): the modifier with a shadow element after it. */
    public static Modifier shadow(Modifier modifier, Object shape, ShadowStyle shadow) {
        return modifier.then(new ShadowElement(shape, shadow));
    }

    /** A drop shadow of a shape (drawn by a renderer; kept as data here). */
    public static final class ShadowElement implements Modifier.Element {
        public final Object shape;
        public final Object shadow;

        public ShadowElement(Object shape, Object shadow) {
            this.shape = shape;
            this.shadow = shadow;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShadowElement && java.util.Objects.equals(((ShadowElement) other).shape, shape)
                    && java.util.Objects.equals(((ShadowElement) other).shadow, shadow);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(shape, shadow);
        }
    }
}
