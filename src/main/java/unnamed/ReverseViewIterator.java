// Iterator of a reversed list view: walks the delegate ListIterator backwards.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseViewIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseViewIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
