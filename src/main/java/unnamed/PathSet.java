// androidx.collection stand-in: a MutableScatterSet (of graphics layers) under its decompiled name; PackedSet does
// the work.
package unnamed;

public final class PathSet extends PackedSet {
    public PathSet() {
        super();
    }
}
