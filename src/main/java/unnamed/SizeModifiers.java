package unnamed;

/**
 * Shared size modifiers. A NaN bound means that side is left unspecified.
 */
public abstract class SizeModifiers {

    public static final Tint FILL_WIDTH = new Tint(Direction.Horizontal, 1.0f);

    public static final Tint FILL_HEIGHT;

    public static final Tint FILL_SIZE;

    public static final WrapContentSpec WRAP_HEIGHT_START;

    public static final WrapContentSpec WRAP_HEIGHT_END;

    static {
        Direction direction;
        // The vertical direction is kept in a local so both wrap specs below reuse it.
        FILL_HEIGHT = new Tint(direction = Direction.Vertical, 1.0f);
        FILL_SIZE = new Tint(Direction.Both, 1.0f);
        AlignmentSpec start = UiDefaults.alignmentStart;
        WRAP_HEIGHT_START = new WrapContentSpec(direction, new AlignmentMapper(start, (byte) 4), start);
        AlignmentSpec end = UiDefaults.alignmentEnd;
        WRAP_HEIGHT_END = new WrapContentSpec(direction, new AlignmentMapper(end, (byte) 4), end);
    }

    public static final ActionScope defaultMinSize(ActionScope modifier, float minWidth, float minHeight) {
        return modifier.then(new MinSizeConstraints(minWidth, minHeight));
    }

    // mask bit 1 drops the width, bit 2 drops the fixed 48 height
    public static ActionScope defaultMinSizeWithDefaults(ActionScope modifier, float minWidth, int mask) {
        // With mask 0, minWidth 40 gives a minimum of 40 by 48. With mask 3 both bounds become
        // NaN.
        return defaultMinSize(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) == 0 ? 48.0f : Float.NaN);
    }

    public static final ActionScope fillMaxHeight(ActionScope modifier, float fraction) {
        // A fraction of exactly 1 reuses the shared instance rather than allocating a new one.
        return modifier.then(fraction == 1.0f ? FILL_HEIGHT : new Tint(Direction.Vertical, fraction));
    }

    public static ActionScope fillMaxSize(ActionScope modifier) {
        return modifier.then(FILL_SIZE);
    }

    public static ActionScope fillMaxWidth(ActionScope modifier) {
        return modifier.then(FILL_WIDTH);
    }

    public static final ActionScope height(ActionScope modifier, float height) {
        return modifier.then(new SizeConstraints(0.0f, height, 0.0f, height, 5));
    }

    public static final ActionScope heightIn(ActionScope modifier, float min, float max) {
        return modifier.then(new SizeConstraints(0.0f, min, 0.0f, max, 5));
    }

    public static ActionScope heightInWithDefaults(ActionScope modifier, float min, float max, int mask) {
        // Mask bit 1 drops the minimum and bit 2 drops the maximum, each becoming NaN.
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    public static ActionScope sizeInWithDefaults(ActionScope modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Mask bits 2, 4 and 8 drop minHeight, maxWidth and maxHeight. minWidth is passed as
        // given.
        float f5 = (mask & 2) != 0 ? Float.NaN : minHeight;
        float f6 = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float f7 = (mask & 8) != 0 ? Float.NaN : maxHeight;
        return modifier.then(new SizeConstraints(minWidth, f5, f6, f7, false));
    }

    public static final ActionScope size(ActionScope modifier, float size) {
        // One value is used as both the minimum and the maximum of each side, fixing the size
        // exactly.
        return modifier.then(new SizeConstraints(size, size, size, size, true));
    }

    public static final ActionScope size(ActionScope modifier, float width, float height) {
        return modifier.then(new SizeConstraints(width, height, width, height, true));
    }

    public static final ActionScope width(ActionScope modifier, float width) {
        return modifier.then(new SizeConstraints(width, 0.0f, width, 0.0f, 10));
    }

    public static ActionScope wrapContentHeight(ActionScope modifier) {
        AlignmentSpec alignment = UiDefaults.alignmentStart;
        WrapContentSpec wrap;
        if (StringUtils3.areEqual(alignment, alignment)) {
            wrap = WRAP_HEIGHT_START;
        } else if (StringUtils3.areEqual(alignment, UiDefaults.alignmentEnd)) {
            wrap = WRAP_HEIGHT_END;
        } else {
            AlignmentMapper mapper = new AlignmentMapper(alignment, (byte) 4);
            Direction direction = Direction.Vertical;
            wrap = new WrapContentSpec(direction, mapper, alignment);
        }
        return modifier.then(wrap);
    }
}
