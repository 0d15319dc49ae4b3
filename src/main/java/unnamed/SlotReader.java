package unnamed;

import java.util.List;

/**
 * Compose runtime stand-in for the slot table reader: the composer's position in the current group (kept up to
 * date by the composer), for the app's copies of runtime internals (reusable content, movable groups, key peeking).
 */
public final class SlotReader {
    private final Composer composer;
    /** Index of the next child group of the current group, and the number of child groups. */
    public int currentGroup;
    public int currentEnd;
    /** Depth of the current group (the root is 0). */
    public int parent;
    /** Index of the next slot of the current group, the number of its slots, and the slots themselves. */
    public int slot;
    public int slotEnd;
    public Object[] slots = new Object[0];
    /** Group-table view of the children of the current group: five ints per group, the fourth its size (1). */
    public int[] groups = new int[0];

    SlotReader(Composer composer) {
        this.composer = composer;
    }

    void sync(Composer.Frame frame) {
        currentGroup = frame.childCursor;
        currentEnd = frame.group.children.size();
        parent = frame.group.depth();
        slot = frame.slotCursor;
        slotEnd = frame.group.slots.size();
        slots = frame.group.slots.toArray();
        groups = new int[currentEnd * 5];
        for (int i = 0; i < currentEnd; i++) {
            groups[i * 5] = frame.group.children.get(i).key;
            groups[i * 5 + 3] = 1;
        }
    }

    /** The slot at that index of the given slot array (Sentinels.EMPTY past its end). */
    public Object slotAt(Object slotArray, int index) {
        Object[] array = (Object[]) slotArray;
        return index >= 0 && index < array.length ? array[index] : Sentinels.EMPTY;
    }

    /** Whether the child group at that index of the current group is a node. */
    public boolean isNode(int index) {
        List<Composer.Group> children = composer.top().group.children;
        return index < children.size() && children.get(index).isNode;
    }

    /** The node of the child group at that index of the current group. */
    public ComposeNode node(int index) {
        return composer.top().group.children.get(index).node;
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }
}
