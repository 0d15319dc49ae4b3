// A snapshot as the apply observers receive it (the runtime's Snapshot implements it).
package unnamed;

public interface SnapshotHandle {
    long getId();
}
