// A modifier node that watches the state it draws from (a blur effect's source state, ValueSource): counts the
// changes it was told of, asks once for a layer invalidation until that is done, and keeps state flags; a
// subclass reacts to a state change in onStateChanged.
package unnamed;

public abstract class ObservedNode implements LayerNode {
    public long changeCount;
    public boolean invalidationPending;
    public int stateFlags;

    /** Called after stateFlags changed; nothing to do by default. */
    public void onStateChanged() {
    }
}
