/*
 * n83 for a selection that lies inside one selectable. c, f, g and l all return the single l73,
 * o() reports 1, and m visits nothing. Crossing comes from the order of the slots, and falls back
 * to the info's own state when the slots are equal. i reports whether this layout differs from
 * another one, and j wraps a selection into a ua2 keyed by the info's id.
 */
package unnamed;

public final class SingleSelectionLayout implements n83 {
    public final boolean isStartHandle;
    public final int startSlot;
    public final int endSlot;
    public final Selection selection;
    public final l73 info;

    public SingleSelectionLayout(boolean isStartHandle, int startSlot, int endSlot, Selection selection, l73 info) {
        this.isStartHandle = isStartHandle;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.selection = selection;
        this.info = info;
    }

    @Override
    public final boolean b() {
        return this.isStartHandle;
    }

    @Override
    public final l73 c() {
        return this.info;

    }

    @Override
    public final l73 d(long selectableId) {
        l73 r = this.info;
        // Returns the info only when its b equals the requested id, and null otherwise.
        return selectableId == r.b ? r : null;
    }

    @Override
    public final Selection e() {
        return this.selection;
    }

    @Override
    public final l73 f() {
        return this.info;
    }

    @Override
    public final l73 g() {
        return this.info;

    }

    @Override
    public final int h() {
        return this.startSlot;
    }

    @Override
    public final boolean i(n83 other) {
        // Counts as changed when there is no selection, when the other layout is missing or of
        // another type, or when the slots or the handle differ; otherwise it compares the b, d and
        // e fields of the two infos.
        if (this.selection == null || other == null || !(other instanceof SingleSelectionLayout) || this.startSlot != other.h() || this.endSlot != other.k() || this.isStartHandle != other.b()) {
            return true;
        }
        l73 bounds1 = this.info;
        l73 bounds2 = other.c();
        return (bounds1.b != bounds2.b || bounds1.d != bounds2.d || bounds1.e != bounds2.e);
    }

    @Override
    public final ua2 j(Selection selection) {
        AnchorInfo start = selection.start;
        AnchorInfo end = selection.end;
        // The handles-crossed flag must agree with the actual order of the anchors
        boolean selectionReversed = !selection.handlesCrossed && start.offset > end.offset || selection.handlesCrossed && start.offset <= end.offset;

        Selection finalSelection = selectionReversed ? Selection.copy(selection, null, null, !selection.handlesCrossed, 3) : selection;

        ua2 empty = d32.b;
        ua2 ua = new ua2();
        ua.j(this.info.b, finalSelection);

        return ua;
    }

    @Override
    public final int k() {
        return this.endSlot;
    }

    @Override
    public final l73 l() {
        return this.info;

    }

    @Override
    public final void m(ml0 visitor) {
    }

    @Override
    public final CrossState n() {
        // Example: slots 0 and 1 give NOT_CROSSED, slots 2 and 1 give CROSSED, and equal slots
        // defer to info.c().
        int cmp = Integer.compare(startSlot, endSlot);
        if (cmp < 0) return CrossState.NOT_CROSSED;
        if (cmp > 0) return CrossState.CROSSED;
        return info.c();
    }


    @Override
    public final int o() {
        return 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(this.isStartHandle).append(", crossed=");
        sb.append((Object) n()).append(", info=\n\t").append(this.info).append(')');
        return sb.toString();

    }
}
