package unnamed;

/**
 * TextUnitType helpers: the unit type is the high part of a TextUnit (see TextUnits).
 */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
