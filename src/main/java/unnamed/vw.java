// Index-based iterator over a read-only list (Kotlin's AbstractList iterator), e.g. an enum's entries.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class vw implements Iterator {
    public final List list;
    public final byte kind;
    public int index;

    public vw(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
