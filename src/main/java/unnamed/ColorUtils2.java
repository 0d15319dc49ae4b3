// R8-merged statics: Kotlin's collection toArray (CollectionToArray), Compose colour/spec/density
// helpers and a few app composables; each hands on to the class of its concept.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public abstract class ColorUtils2 {

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayTyped(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] G(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] H(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Compose's Color.toArgb() for an sRGB colour packed in the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Plays a haptic kind on a view (hands on to Haptics). */
    public static void performHapticFeedback(android.view.View view, HapticType type) {
        Haptics.perform(view, type);
    }

    /**
     * The check before a cast to a function of the given arity (Kotlin's beforeCheckcastToFunctionOfArity): a Kotlin
     * lambda of another arity is refused.
     */
    public static void dispatch(int arity, Object function) {
        if (function instanceof kotlin.jvm.internal.FunctionBase
                && ((kotlin.jvm.internal.FunctionBase) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    /** A plain text label. */
    public static void composeLabel(String text, Composer composer, int changed) {
        Text.show(text, null, 16L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0,
                131070);
    }
}
