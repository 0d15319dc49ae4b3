// Compose foundation stand-in: LazyLayoutKeyIndexMap (the keys of a window of items starting at offset).
package unnamed;

public class KeyIndex {
    public final Object keys;
    public final int offset;

    public KeyIndex(Object[] keys, int offset) {
        this.keys = keys;
        this.offset = offset;
    }

    /** The index of key, or -1. */
    public int indexOf(Object key) {
        Object[] all = (Object[]) keys;
        for (int i = 0; i < all.length; i++) {
            if (java.util.Objects.equals(all[i], key)) {
                return offset + i;
            }
        }
        return -1;
    }
}
