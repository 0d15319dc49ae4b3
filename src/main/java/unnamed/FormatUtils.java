// R8 outlines: the index message of a list check, and the ordinals of an enum switch map.
package unnamed;

public abstract class FormatUtils {
    /** Ordinals 1..9 of the switch map's enum entries. */
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static String describe(int index, int size, String indexPrefix, String sizePrefix) {
        return Hashing.wrap(index, size, indexPrefix, sizePrefix);
    }
}
