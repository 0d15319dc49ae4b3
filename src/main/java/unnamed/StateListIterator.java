// Compose runtime stand-in: SnapshotStateList's list iterator; fails when the list was changed elsewhere.
package unnamed;

import java.util.ConcurrentModificationException;

public final class StateListIterator extends SubListIterator {
    public final SnapshotStateList stateList;
    public int expectedModification;

    public StateListIterator(SnapshotStateList list, int index) {
        super(list, index, (byte) 0);
        this.stateList = list;
        // Records the list's CollectionUtils.vw value at creation, the baseline that
        // checkForComodification compares against.
        this.expectedModification = CollectionUtils.vw(list);
    }

    @Override
    protected void checkForComodification() {
        // Throws when the value differs from the one recorded at creation or after this iterator's
        // own last change.
        if (CollectionUtils.vw(stateList) != expectedModification) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void remove() {
        super.remove();
        // Re-reads the value after its own change, so remove, set and add through this iterator do
        // not trip its next check.
        expectedModification = CollectionUtils.vw(stateList);
    }

    @Override
    public void set(Object element) {
        super.set(element);
        expectedModification = CollectionUtils.vw(stateList);
    }

    @Override
    public void add(Object element) {
        super.add(element);
        expectedModification = CollectionUtils.vw(stateList);
    }
}
