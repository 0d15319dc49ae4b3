// Compose runtime stand-in: PersistentVectorBuilder, a mutable copy of a persistent list; build() (d())
// gives the persistent list again (the same one when nothing changed).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

public final class PersistentBuilder extends AbstractList {
    public final PersistentCollection origin;
    public final ArrayList items;
    private boolean changed;

    /** Over vector; root/tail/rootShift are its trie parts (tail holds the elements of a small list). */
    public PersistentBuilder(PersistentCollection vector, Object[] root, Object[] tail, int rootShift) {
        this.origin = vector;
        this.items = new ArrayList(vector);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        changed = true;
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        changed = true;
        modCount++;
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        changed = true;
        modCount++;
        return items.remove(index);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        if (fromIndex < toIndex) {
            changed = true;
            modCount++;
            items.subList(fromIndex, toIndex).clear();
        }
    }

    public PersistentCollection build() {
        if (!changed) {
            return origin;
        }
        return PersistentCollection.of(items.toArray());
    }

    public PersistentCollection d() {
        return build();
    }

    @Override
    public String toString() {
        return Arrays.toString(items.toArray());
    }
}
