// The app's copy of Kotlin's collection helpers (CollectionsKt, MapsKt, SequencesKt,
// ComparisonsKt), as static calls that hand on to the Kotlin stdlib. A trailing defaultsMask is
// Kotlin's $default bit set as R8 left it at the call sites.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class ListExtensions {

    /**
     * Throws NoSuchElementException on an empty list; firstOrNull below returns null instead.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * The index comes first and the list second, the reverse of the Kotlin call; an index outside
     * 0 until size gives null.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * This is size - 1, so an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * A negative count makes Kotlin throw IllegalArgumentException; a count at or past the size
     * gives an empty list.
     */
    public static List drop(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Always a fresh ArrayList, so changing it leaves collection untouched.
     */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * Keeps the first occurrence of each element, in encounter order.
     */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List filterNotNull(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /**
     * Returns a new sorted list; elements the comparator calls equal keep their order.
     */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Kotlin's joinToString; bits 1, 2 and 4 of defaultsMask restore the default separator, prefix and postfix. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        // A set bit or a null argument both restore the default. Example: mask 6 with separator ";
        // " joins [1, 2] as "1; 2". A limit of -1 cuts nothing, so "..." never appears.
        if ((defaultsMask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((defaultsMask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaultsMask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * Because element is typed Object, Java binds the single-element plus even when element is
     * itself a list, so it is appended whole.
     */
    public static List plusElement(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * Only a Collection reports its size; any other Iterable gets defaultSize, e.g. 10, as a
     * capacity guess.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The key comes first; Kotlin throws NoSuchElementException when map lacks it, unless the map
     * was built with withDefault.
     */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A new map with the entries of map and then the pair (the app's Pair). */
    public static Map plus(Map map, Pair pair) {
        // Copies map, so the argument stays unchanged; a key already present gets the new value
        // but keeps its old place in the order.
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** Kotlin's mapOf(pairs): insertion-ordered, later keys win. */
    public static Map mapOf(Pair... pairs) {
        // Sized with mapCapacity so every pair fits without rehashing. For (a,1), (b,2), (a,3) the
        // result is {a=3, b=2}. No pairs give an empty, mutable map.
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }

    /**
     * A null sorts before any value; otherwise the first value's compareTo decides.
     */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
