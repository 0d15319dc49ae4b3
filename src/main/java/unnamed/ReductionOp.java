/*
 * A slot operation that moves the slot writer forward to an anchored group, counting the nodes it
 * passes, and stores the count in the int reference argument. The count restarts at zero whenever
 * the walk enters a node group. The result is therefore the number of nodes before the anchor
 * within its nearest enclosing node.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ReductionOp extends SlotOperation {
    public static final ReductionOp INSTANCE = new ReductionOp(0, 2, 1);
    public ReductionOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, OperationState state, OperationContext context) {
        Ref.IntRef result = (Ref.IntRef) args.getArg(0);
        int d = slots.anchorIndex((SlotAnchor) args.getArg(1));
        // The anchor must lie after the current group, since the writer only moves forward.
        if (slots.currentGroup >= d) {
            Errors.fail("Check failed");
        }
        SlotNavigation.seek(slots, applier, d);
        int i = slots.currentGroup;
        // Walk up to the nearest enclosing node group (or -1 if there is none).
        int i3;
        for (i3 = slots.parentGroup; i3 >= 0 && !slots.isNode(i3); i3 = slots.parentOf(slots.groups, i3)) {
        }
        int i4 = i3 + 1;
        int i5 = 0;
        // Counts the nodes between the enclosing node and the current group. Groups that contain
        // the current one are entered, restarting the count if they are nodes. Other groups are
        // skipped whole, adding 1 for a node or otherwise the masked value from the group's
        // record.
        while (i4 < i) {
            if (slots.isInGroup(i, i4)) {
                if (slots.isNode(i4)) {
                    i5 = 0;
                }
                i4++;
            } else {
                i5 += slots.isNode(i4) ? 1 : slots.groups[(slots.groupAddress(i4) * 5) + 1] & 67108863;
                i4 += slots.groupSize(i4);
            }
        }
        while (true) {
            int i6 = slots.currentGroup;
            if (i6 < d) {
                if (slots.isInGroup(d, i6)) {
                    int i7 = slots.currentGroup;
                    // When the group being entered has that bit set, the applier descends into its
                    // node and the count restarts.
                    if (i7 < slots.groupLimit && (slots.groups[(slots.groupAddress(i7) * 5) + 1] & 1073741824) != 0) {
                        applier.descend(slots.nodeAt(slots.currentGroup));
                        i5 = 0;
                    }
                    slots.startGroup();
                } else {
                    i5 += slots.skipGroup();
                }
            } else {
                // The walk must land exactly on the anchor group.
                if (i6 != d) {
                    Errors.fail("Check failed");
                }
                result.element = i5;
                return;
            }
        }
    }
}
