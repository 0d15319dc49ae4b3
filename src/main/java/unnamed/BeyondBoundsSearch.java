// Compose UI stand-in: the search run at each step of a beyond-bounds focus search: true when focus moved, false
// when nothing more can be laid out, null to extend further.
package unnamed;

public final class BeyondBoundsSearch implements s71 {
    public final FocusNode activeNode;
    public final FocusNode source;
    public final FocusNode focused;
    public final int direction;
    public final TaggedLambda visitor;

    public BeyondBoundsSearch(FocusNode activeNode, FocusNode source, FocusNode focused, int direction, TaggedLambda visitor) {
        this.activeNode = activeNode;
        this.source = source;
        this.focused = focused;
        this.direction = direction;
        this.visitor = visitor;
    }

    @Override
    public Object l(Object scope) {
        if (BaseNode.searchFocusDirection(source, focused, direction, visitor)) {
            return Boolean.TRUE;
        }
        boolean hasMore = scope instanceof FocusSearchLambda && ((FocusSearchLambda) scope).getHasMoreContent();
        return hasMore ? null : Boolean.FALSE;
    }
}
