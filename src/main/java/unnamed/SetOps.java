// The shared empty PackedSet (androidx.collection's empty ScatterSet).
package unnamed;

public final class SetOps {
    private SetOps() {
    }

    public static final PackedSet EMPTY = new PackedSet();
}
