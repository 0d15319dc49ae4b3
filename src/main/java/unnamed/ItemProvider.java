// Compose foundation stand-in: LazyLayoutItemProvider (the items of a lazy layout: count, keys, content types,
// index of a key, and composing an item).
package unnamed;

public interface ItemProvider extends ResolverSnapshot, ow1 {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    default int getIndexOf(Object key) {
        return -1;
    }

    default int getIndex(Object key) {
        return getIndexOf(key);
    }

    @Override
    default int indexOf(Object key) {
        return getIndex(key);
    }

    @Override
    default Object valueAt(int index) {
        return getContentType(index);
    }

    void renderItem(int index, Object key, Composer composer, int changed);
}
