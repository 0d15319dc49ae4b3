/*
 * Holds a pointer-input handler with the keys it was given; two elements are equal when their keys
 * match by value and their handler is the same object. The main constructor's mask picks which key
 * slots are kept.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Objects;

/**
 * Modifier.pointerInput(keys) { ... }: the handler of the pointer input with the keys that restart
 * it (kept as data on the node; nothing delivers pointer events in the stand-in).
 */
public final class PointerInputElement implements Modifier.Element {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    /**
     * Bit 1 drops key1, bit 2 key2, bit 4 the array: mask 3 keeps only the array, mask 7 keeps
     * none.
     */
    public PointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this.key1 = (mask & 1) != 0 ? null : key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.keys = (mask & 4) != 0 ? null : keys;
        this.handler = handler;
    }

    public PointerInputElement(Object[] keys, PointerInputEventHandler handler) {
        this(null, null, keys, handler, 3);
    }

    public PointerInputElement(PointerInputEventHandler handler) {
        this(null, null, null, handler, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement that = (PointerInputElement) other;
        // Arrays.equals compares the keys by content, so two separately built arrays holding equal
        // keys still match.
        return Objects.equals(that.key1, key1) && Objects.equals(that.key2, key2) && Arrays.equals(that.keys, keys)
                && that.handler == handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, Arrays.hashCode(keys), handler);
    }
}
