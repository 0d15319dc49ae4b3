package unnamed;

/**
 * A page-placement option of the history pager (BaseNode.renderAnimatedContent): where a page sits in the viewport.
 * The pager's two defaults are primary (the page at the start) and secondary (the page centred).
 */
public final class HistoryNode {
    public static final HistoryNode primary = new HistoryNode(0.0f);
    public static final HistoryNode secondary = new HistoryNode(0.5f);

    /** The page's offset in the free viewport space, as a fraction (0 = start, 0.5 = centre). */
    public final float fraction;

    public HistoryNode(float fraction) {
        this.fraction = fraction;
    }

    /** The start offset of a page of the given size in a viewport of the given size. */
    public int position(int viewportSize, int pageSize) {
        return Math.round((viewportSize - pageSize) * fraction);
    }
}
