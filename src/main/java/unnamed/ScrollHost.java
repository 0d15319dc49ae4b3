package unnamed;

/**
 * Each instance starts in Auto scroll mode with its own scroll and fling states.
 */
public final class ScrollHost {
    public final un2 scrollMode = StateFactory.mutableStateOf(bh1.Auto);
    public final gf3 scrollState = new gf3();
    /** The blur sources registered with this state (the same state list as scrollState). */
    public final java.util.List sources = scrollState;
    public final kf3 flingState = new kf3();
}
