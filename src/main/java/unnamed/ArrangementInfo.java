package unnamed;

/** A column's cross-axis alignment (ColumnPlacer): arrangement.arrange(itemSize, space) gives the item's offset. */
public final class ArrangementInfo {
    /** Places an item of the given size in the given space. */
    public interface Aligner {
        int arrange(int size, int space);
    }

    public static final ArrangementInfo START = new ArrangementInfo((size, space) -> 0);
    public static final ArrangementInfo CENTER = new ArrangementInfo((size, space) -> Math.round((space - size) / 2f));
    public static final ArrangementInfo END = new ArrangementInfo((size, space) -> space - size);

    public final Aligner arrangement;

    public ArrangementInfo(Aligner arrangement) {
        this.arrangement = arrangement;
    }
}
