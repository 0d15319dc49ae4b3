// Compose runtime stand-in: a mutableStateListOf() list under its decompiled name (gf3 does the work).
package unnamed;

public final class SnapshotList extends gf3 {
    public SnapshotList() {
        super();
    }
}
