// Compose runtime stand-in: SlotWriter over a slot table kept as arrays (5 ints per group: key, flags [bit 30 = node,
// low 26 bits = node count], parent, size, first slot; slots holds the slot values). The stand-in composer keeps its
// own group tree, so this table is only filled by copied code that builds one.
package unnamed;

public class SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int parentGroup = -1;
    /** The number of groups in the table. */
    public int groupLimit;

    public int slotIndex(int slot) {
        return slot;
    }

    public int groupAddress(int group) {
        return group;
    }

    public int groupSize(int group) {
        return Math.max(1, groups[group * 5 + 3]);
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & (1 << 30)) != 0;
    }

    public int parentOf(int[] table, int group) {
        return table[group * 5 + 2];
    }

    /** Whether index lies inside group (after it and before its end). */
    public boolean isInGroup(int index, int group) {
        return index > group && index < group + groupSize(group);
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    public Object nodeAt(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }

    /** Enters the current group. */
    public void startGroup() {
        parentGroup = currentGroup;
        currentGroup++;
    }

    /** Skips the current group; returns how many nodes it held. */
    public int skipGroup() {
        int group = currentGroup;
        int nodes = isNode(group) ? 1 : groups[group * 5 + 1] & 67108863;
        currentGroup += groupSize(group);
        return nodes;
    }

    /** Leaves the current parent group. */
    public void endGroup() {
        if (parentGroup >= 0) {
            currentGroup = parentGroup + groupSize(parentGroup);
            parentGroup = parentOf(groups, parentGroup);
        }
    }

    /** Moves to a group (ensureStarted). */
    public void ensureStarted(int group) {
        if (group > currentGroup) {
            currentGroup = group;
        }
    }
}
