// What a state-sync modifier keeps its node pointed at (the node syncs its state to it).
package unnamed;

public interface SyncTarget {
}
