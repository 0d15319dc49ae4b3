// The shared empty PathSet (androidx.collection's empty ScatterSet).
package unnamed;

public final class SetOps {
    private SetOps() {
    }

    public static final PathSet EMPTY = new PathSet();
}
