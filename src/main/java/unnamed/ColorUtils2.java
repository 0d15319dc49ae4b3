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
}
