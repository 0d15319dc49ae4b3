// Compose runtime stand-in: the list iterator of the state-list views (StateListIterator, q13): walks the
// list through get/size and writes through add/remove/set. variant is the view's variant (same behaviour).
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class SubListIterator implements ListIterator {
    public final List list;
    public final byte variant;
    /** The index of the element next() returns. */
    public int index;
    /** The index of the element last returned, -1 when none (or after remove/add). */
    public int last = -1;

    public SubListIterator(List list, int index, byte variant) {
        this.list = list;
        this.index = index;
        this.variant = variant;
    }

    /** Hook for views that detect changes made behind their back. */
    protected void checkForComodification() {
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        checkForComodification();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        list.add(index++, element);
        last = -1;
    }
}
