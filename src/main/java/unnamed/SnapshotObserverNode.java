// A modifier node that observes snapshot changes while attached: each applied change relaunches its work
// (onObservedChange) in the node's coroutine scope.
package unnamed;

public abstract class SnapshotObserverNode extends TagNode {
    /** Runs again after a state the node observes changed. */
    public abstract void onObservedChange();
}
