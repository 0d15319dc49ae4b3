// Compose runtime stand-in: PersistentVector, the persistent list above 32 elements. It keeps its elements
// in one array (the trie's chunks joined); every change copies that array.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Persistent list of more than 32 elements that keeps every element in one flat array. The trie
 * constructor flattens a root and tail into that array. Each change copies the array into a new
 * vector. Changes that can shrink or grow the list (removeAt, appendAll, filter) go through
 * PersistentCollection.of, so the new size picks the list type.
 */
public final class PersistentVector extends PersistentCollection {
    public final Object[] elements;

    /** From the trie parts: root holds the full chunks (or one chunk), tail the last elements; size in all. */
    public PersistentVector(Object[] root, Object[] tail, int size, int rootShift) {
        Object[] all = new Object[size];
        // The tail is the last partial or full chunk of 32, so it always holds 1 to 32 elements.
        // With size 70: 69 & ~31 is 64, so tailSize is 6 and rootSize is 64. With size 64: 63 &
        // ~31 is 32, so the tail is a full chunk of 32.
        int tailSize = size - ((size - 1) & ~31);
        int rootSize = size - tailSize;
        // A rootShift of 0 means root is itself one leaf chunk, so its elements copy straight
        // across; deeper tries are walked by flatten.
        if (rootShift == 0) {
            System.arraycopy(root, 0, all, 0, rootSize);
        } else {
            flatten(root, all, 0, rootSize);
        }
        // The tail goes last, right after the root's elements, keeping list order.
        System.arraycopy(tail, 0, all, rootSize, tailSize);
        this.elements = all;
    }

    PersistentVector(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Depth-first walk that writes leaf elements into `into` in order and stops once `offset`
     * reaches `limit`. It returns the next free slot so recursive calls continue where the
     * previous child ended; a null node adds nothing.
     */
    private static int flatten(Object[] node, Object[] into, int offset, int limit) {
        if (node == null) {
            return offset;
        }
        for (int i = 0; i < node.length && offset < limit; i++) {
            if (node[i] instanceof Object[]) {
                offset = flatten((Object[]) node[i], into, offset, limit);
            } else {
                into[offset++] = node[i];
            }
        }
        return offset;
    }

    @Override
    public int getSize() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public PersistentCollection append(Object value) {
        Object[] copy = Arrays.copyOf(elements, elements.length + 1);
        copy[elements.length] = value;
        // Stays a vector, since appending never drops the size back to 32 or below.
        return new PersistentVector(copy);
    }

    @Override
    public PersistentCollection appendAll(Collection collection) {
        ArrayList all = new ArrayList(Arrays.asList(elements));
        all.addAll(collection);
        return PersistentCollection.of(all.toArray());
    }

    @Override
    public PersistentBuilder builder() {
        // The whole array is passed as the tail with no root; the builder copies the elements from
        // this vector itself.
        return new PersistentBuilder(this, null, elements, 0);
    }

    @Override
    public PersistentCollection insert(int index, Object value) {
        IndexChecks.checkPositionIndex(index, elements.length);
        Object[] copy = new Object[elements.length + 1];
        System.arraycopy(elements, 0, copy, 0, index);
        copy[index] = value;
        System.arraycopy(elements, index, copy, index + 1, elements.length - index);
        return new PersistentVector(copy);
    }

    @Override
    public PersistentCollection removeAt(int index) {
        IndexChecks.checkElementIndex(index, elements.length);
        Object[] copy = new Object[elements.length - 1];
        System.arraycopy(elements, 0, copy, 0, index);
        System.arraycopy(elements, index + 1, copy, index, elements.length - index - 1);
        // Built through `of`, so removing from 33 elements gives the small array-backed list.
        return PersistentCollection.of(copy);
    }

    @Override
    public PersistentCollection replace(int index, Object value) {
        IndexChecks.checkElementIndex(index, elements.length);
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = value;
        return new PersistentVector(copy);
    }

    @Override
    public PersistentCollection filter(Predicate predicate) {
        ArrayList kept = new ArrayList();
        for (Object element : elements) {
            // The predicate's result is cast to Boolean; matching elements are dropped.
            if (!(Boolean) predicate.test(element)) {
                kept.add(element);
            }
        }
        // When nothing matched, the same instance is returned.
        return kept.size() == elements.length ? this : PersistentCollection.of(kept.toArray());
    }
}
