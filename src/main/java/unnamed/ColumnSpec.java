package unnamed;

/** A column's measure spec as ColumnPlacer reads it: the default cross-axis alignment of its items. */
public final class ColumnSpec {
    public final ArrangementInfo arrangement;

    public ColumnSpec(ArrangementInfo arrangement) {
        this.arrangement = arrangement;
    }
}
