/*
 * Holds shared arrangement presets, each a SpacedArrangement built from a mode constant, a spacing
 * of 0 and a flag; Top alone is an ArrangementOffsets. spacedBy builds a new instance for the
 * spacing it gets.
 */
package unnamed;

/** Compose Arrangement: the row and column arrangement presets and spacedBy. */
public final class Arrangement {
    public static final SpacedArrangement Start = new SpacedArrangement(SpacedArrangement.START, 0f, true, null);
    public static final SpacedArrangement End = new SpacedArrangement(SpacedArrangement.END, 0f, true, null);
    /** ArrangementOffsets (toString "Arrangement#Top"). */
    public static final EnumEntry Top = new ArrangementOffsets();
    /**
     * Bottom has the same END mode as End and differs only in its third argument, false instead of
     * true.
     */
    public static final SpacedArrangement Bottom = new SpacedArrangement(SpacedArrangement.END, 0f, false, null);
    public static final SpacedArrangement Center = new SpacedArrangement(SpacedArrangement.CENTER, 0f, true, null);
    public static final SpacedArrangement SpaceBetween = new SpacedArrangement(SpacedArrangement.SPACE_BETWEEN, 0f, true, null);
    public static final SpacedArrangement SpaceEvenly = new SpacedArrangement(SpacedArrangement.SPACE_EVENLY, 0f, true, null);

    private Arrangement() {
    }

    /** Arrangement.spacedBy(space): space dp between children, packed at the start. */
    public static SpacedArrangement spacedBy(float space) {
        // Each call returns a new instance with the SPACED mode and the given spacing, while the
        // presets above are shared single instances.
        return new SpacedArrangement(SpacedArrangement.SPACED, space, true, null);
    }
}
