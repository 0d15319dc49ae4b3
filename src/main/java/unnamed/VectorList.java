// A MutableVector seen as a List (MutableVector.asMutableList): reads go to the vector's content.
package unnamed;

import java.util.AbstractList;

public final class VectorList extends AbstractList<Object> {
    public final MutableVector vector;

    public VectorList(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
