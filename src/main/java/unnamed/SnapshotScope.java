// Compose runtime stand-in: a snapshot as a value to enter and leave (Snapshot implements it).
package unnamed;

public interface SnapshotScope {
    ObserverFunction readObserver();
}
