// The app's copy of Kotlin's reversed read-only list view (List.asReversed()).
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class ReverseView extends AbstractList {
    public final List delegate;

    public ReverseView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        // Index i reads delegate slot size - 1 - i: with size 3, index 0 reads slot 2 and index 2
        // reads slot 0. Size is read on each call, so the view follows the delegate's changes.
        int size = delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return delegate.get(size - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        // Starting the ListIterator at size makes its first previous() return the last element.
        return new ReverseViewIterator(delegate.listIterator(delegate.size()));
    }
}
