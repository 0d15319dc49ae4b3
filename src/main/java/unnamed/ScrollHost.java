package unnamed;

/**
 * Each instance starts in Auto scroll mode with its own scroll and fling states.
 */
public final class ScrollHost {
    public final un2 scrollMode = StateFactory.mutableStateOf(bh1.Auto);
    public final gf3 scrollState = new gf3();
    public final kf3 flingState = new kf3();
}
