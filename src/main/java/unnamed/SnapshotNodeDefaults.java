// Compose stand-in: the shared empty watched-set (androidx.collection's EmptyScatterSet).
package unnamed;

public final class SnapshotNodeDefaults {
    public static final PackedSet DEFAULT = new PackedSet();

    private SnapshotNodeDefaults() {
    }
}
