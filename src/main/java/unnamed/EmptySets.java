// The shared empty PackedSet (androidx.collection's empty ScatterSet).
package unnamed;

public final class EmptySets {
    private EmptySets() {
    }

    public static final PackedSet EMPTY = new PackedSet();
}
