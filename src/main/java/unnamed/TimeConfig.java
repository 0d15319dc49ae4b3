package unnamed;

/**
 * The enter/exit transition state of an animated-visibility node (EnterExitTransitionModifierNode):
 * its enter and exit transitions, the alignment in use and where it was last placed.
 */
public final class TimeConfig {
    public DragState enter;
    public IndicatorStyle exit;
    public Alignment currentTransform;
    public final Placement lastPlacement = new Placement();

    /** The last placement offset (a packed IntOffset). */
    public static final class Placement {
        public long offset;
    }

    public TimeConfig(DragState enter, IndicatorStyle exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /** The alignment of the size change: the enter's when it has one, else the exit's (null: none). */
    public Alignment targetTransform() {
        if (enter != null && enter.data.sizeBinding != null) {
            return enter.data.sizeBinding.alignment;
        }
        if (exit != null && exit.data.sizeBinding != null) {
            return exit.data.sizeBinding.alignment;
        }
        return null;
    }
}
