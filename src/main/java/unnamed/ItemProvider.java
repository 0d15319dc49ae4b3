// Compose foundation stand-in: LazyLayoutItemProvider (the items of a lazy layout: count, keys, content types,
// index of a key, and composing an item).
package unnamed;

public interface ItemProvider {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    default int getIndexOf(Object key) {
        return -1;
    }

    default int getIndex(Object key) {
        return getIndexOf(key);
    }

    void renderItem(int index, Object key, Composer composer, int changed);
}
