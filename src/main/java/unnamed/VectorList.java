// A MutableVector seen as a List (MutableVector.asMutableList): reads go to the vector's content.
package unnamed;

public final class VectorList extends MutableVector {
    public final MutableVector vector;

    /** A vector that is its own list (vector = this). */
    public VectorList() {
        super();
        this.vector = this;
    }

    public VectorList(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector == this ? super.get(index) : vector.content[index];
    }

    @Override
    public int size() {
        return vector == this ? size : vector.size;
    }
}
