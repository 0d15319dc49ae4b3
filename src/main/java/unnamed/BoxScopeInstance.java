package unnamed;

/** BoxScope: the modifiers only a Box's children have (align within the box, match its size). */
public final class BoxScopeInstance implements ScaffoldScope, NodeResolver {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** As the card content reads the box scope: the modifier a child node keeps (nothing extra in a Box). */
    @Override
    public Modifier resolve(LayoutNode layoutNode) {
        return EmptyModifier.INSTANCE;
    }

    /** Modifier.align(alignment) for a child of a Box. */
    public Modifier align(Alignment alignment) {
        return new ChildData(alignment, false);
    }

    /** Modifier.matchParentSize(): the child takes the box's size after the other children are measured. */
    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new ChildData(Alignment.Center, true));
    }

    /** BoxChildDataElement: a box child's alignment and whether it matches the box's size. */
    public static final class ChildData implements Modifier.Element {
        public final Alignment alignment;
        public final boolean matchParentSize;

        public ChildData(Alignment alignment, boolean matchParentSize) {
            this.alignment = alignment;
            this.matchParentSize = matchParentSize;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChildData && ((ChildData) other).alignment.equals(alignment)
                    && ((ChildData) other).matchParentSize == matchParentSize;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
        }
    }
}
