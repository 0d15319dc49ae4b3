// Compose runtime stand-in: moves a slot writer forward to a group, descending into the nodes on the way.
package unnamed;

public final class SlotNavigation {
    private SlotNavigation() {
    }

    public static void seek(SlotWriter slots, NodeApplier applier, int group) {
        while (slots.currentGroup < group) {
            if (slots.isInGroup(group, slots.currentGroup)) {
                if (slots.isNode(slots.currentGroup)) {
                    applier.descend(slots.nodeAt(slots.currentGroup));
                }
                slots.startGroup();
            } else {
                slots.skipGroup();
            }
        }
    }
}
