// An Iterator over an Enumeration (Kotlin's Enumeration.iterator()); a VectorGroupNode is walked
// over its children.
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationIterator implements Iterator {
    public final Enumeration enumeration;

    public EnumerationIterator(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    public EnumerationIterator(VectorGroupNode group) {
        this(Collections.enumeration(group.children));
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}
