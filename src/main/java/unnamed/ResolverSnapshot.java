// The item provider of a lazy layout as ComputedCache reads it: the index of a key (-1: none) and the content
// type at an index. ItemProvider answers it from getIndex / getContentType.
package unnamed;

public interface ResolverSnapshot {
    int indexOf(Object key);

    Object valueAt(int index);
}
