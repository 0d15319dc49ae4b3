// The app's copy of Kotlin's array helpers (kotlin.collections.ArraysKt), as static calls that hand
// on to the Kotlin stdlib and java.util.Arrays.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public abstract class ArrayUtils {

    /** Kotlin's source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] arraycopy(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // The element count is endIndex - startIndex. For example, startIndex 2 and endIndex 5
        // copy source[2..4] to destination[offset..offset+2]. A negative count or an out-of-bounds
        // range throws from System.arraycopy.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Copies source[0, endIndex) into destination at destinationOffset. */
    public static Object[] copyPrefix(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaultsMask) {
        // Copies exactly endIndex elements from index 0. For example, endIndex 4 copies
        // source[0..3] into destination starting at destinationOffset; defaultsMask plays no part
        // in the copy.
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
        return destination;
    }

    /** Kotlin's source.copyInto(destination, destinationOffset, startIndex, endIndex) for int arrays. */
    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // The offsets come first and the two arrays last, an order unlike arraycopy above, so
        // callers must keep this argument order.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /**
     * The fill value comes before the array, and every slot is overwritten.
     */
    public static void fill(long value, long[] array) {
        Arrays.fill(array, value);
    }

    /** Kotlin's array.fill(element, fromIndex, toIndex). */
    public static void fillRange(int fromIndex, int toIndex, Object element, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static int lastIndex(long[] array) {
        // An empty array gives -1.
        return array.length - 1;
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List listOf(Object[] elements) {
        // asList gives a fixed-size list backed by the array, so writes through the list change
        // the array and the reverse.
        return ArraysKt.asList(elements);
    }

    public static List toList(Object[] array) {
        // Unlike asList above, toList returns an independent list.
        return ArraysKt.toList(array);
    }

    public static Set setOf(Object[] elements) {
        // Kotlin's toSet drops duplicates and keeps the first-seen order, so {a, b, a} becomes {a,
        // b}.
        return ArraysKt.toSet(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List take(int count, byte[] array) {
        // A negative count throws IllegalArgumentException, and a count past the length returns
        // all bytes.
        return ArraysKt.take(array, count);
    }

    /** Kotlin's bytes.joinToString(separator, transform = transform). */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int defaultsMask) {
        // Prefix and postfix are empty, and a limit of -1 means no truncation, so "..." is never
        // added.
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
