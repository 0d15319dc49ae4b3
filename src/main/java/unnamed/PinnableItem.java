/*
 * Reference-counted pin on an item in an ItemPool: the first pin adds it to the pool's pinned set
 * and pins its parent, and the last release undoes both.
 */
package unnamed;

public final class PinnableItem {

    public final Object key;
    public final ItemPool owner;
    public int index;
    public final StateCell parentRef;
    public int pinCount;
    public PinnableItem previous;
    public boolean disposed;

    public PinnableItem(Object key, ItemPool owner) {
        this.key = key;
        this.owner = owner;
        // Index starts at -1 until something assigns it.
        this.index = -1;
        this.parentRef = StateFactory.mutableStateOf(null);
    }

    public final PinnableItem pin() {
        if (disposed) {
            Errors.fail("Pin should not be called on an already disposed item ");
        }
        // The first pin registers the item and pins its parent as well
        if (pinCount == 0) {
            owner.pinnedItems.add(this);
            PinnableItem parent = (PinnableItem) parentRef.getValue();
            // Keeps the parent that was actually pinned, so release unpins that one even if
            // parentRef later points elsewhere.
            previous = parent != null ? parent.pin() : null;
        }
        pinCount++;
        return this;
    }

    public final void release() {
        if (disposed) {
            return;
        }
        if (pinCount <= 0) {
            Errors.fail("Release should only be called once");
        }
        // For example, two pins then one release leave count 1 and the item still pinned; the
        // second release removes it and releases the parent.
        pinCount--;
        if (pinCount == 0) {
            owner.pinnedItems.remove(this);
            PinnableItem parent = this.previous;
            if (parent != null) {
                parent.release();
            }
            previous = null;
        }
    }
}
