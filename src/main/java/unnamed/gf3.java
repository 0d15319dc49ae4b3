// Compose runtime stand-in (obfuscated name): SnapshotStateList (mutableStateListOf) as a non-final type:
// a List handing every operation on to its SnapshotStateList (list); f is that list's head record view.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A mutable List over one SnapshotStateList. Each overridden read and write calls list directly,
 * so changes made here are the list's own changes and any other holder of list sees them.
 * AbstractList's iterator, equals and hashCode are not overridden and work through get and size.
 */
public class gf3 extends AbstractList implements RandomAccess {
    public final SnapshotStateList list;
    /** The state record of the list (its readable view is taken through we3.g). */
    public final fh3 f;

    public gf3() {
        // The no-argument form makes a new, empty SnapshotStateList that only this view refers to.
        this(new SnapshotStateList());
    }

    public gf3(SnapshotStateList list) {
        this.list = list;
        // fh3 copies the record's list and modification count into final fields here, so f.e keeps
        // the count from construction even after edits made through this view.
        this.f = new fh3(list.stateRecord);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return list.add(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        return list.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        return list.addAll(index, elements);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        return list.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        return list.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        return list.retainAll(elements);
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    public boolean contains(Object element) {
        return list.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return list.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** removeRange(from, to). */
    public void f(int fromIndex, int toIndex) {
        // A public method that calls the list's removeRange directly; AbstractList's protected
        // removeRange is not overridden.
        list.removeRange(fromIndex, toIndex);
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
