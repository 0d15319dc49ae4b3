/*
 * Adds a pointer-input element to a modifier chain, with one key or two; withKey and withKeys only
 * forward to the matching pointerInput overload.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Modifier.pointerInput with one or two keys (withKey / withKeys are the names some callers use).
 */
public final class PointerInput {
    private PointerInput() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Mask 6 clears key2 and keys, leaving key1 for equality.
        return modifier.then(new PointerInputElement(key, null, null, handler, 6));
    }

    public static Modifier pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        // Mask 4 clears only the keys array; both keys are kept.
        return modifier.then(new PointerInputElement(key1, key2, null, handler, 4));
    }

    public static Modifier withKey(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return pointerInput(modifier, key, handler);
    }

    public static Modifier withKeys(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return pointerInput(modifier, key1, key2, handler);
    }
}
