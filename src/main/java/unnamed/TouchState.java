package unnamed;

public final class TouchState {
    public boolean pressed;
    public Object target;
    public final PageList pageList;

    /**
     * The same int seeds both the int holder and the index state, and f seeds the float holder.
     */
    public TouchState(int i, float f, PageList pageList) {
        this.pageList = pageList;
        this.velocityTracker = new IntStateHolder(i);
        this.flingCalculator = new FloatStateHolder(f);
        this.scroller = new IndexState(i);
    }

    public final FloatStateHolder flingCalculator;
    public final IndexState scroller;
    public final IntStateHolder velocityTracker;
}
