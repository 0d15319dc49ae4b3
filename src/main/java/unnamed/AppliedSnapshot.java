// Compose runtime stand-in: the snapshot handed to apply observers (Snapshot implements it).
package unnamed;

public interface AppliedSnapshot {
}
