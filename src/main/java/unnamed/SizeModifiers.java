/*
 * Builds size-related Modifier chains by appending one constraint element to the given modifier
 * through then. Common cases share instances built once in the static block: fraction-1 fill in
 * each direction, and vertical wrap-content aligned to top or bottom. The WithDefaults variants
 * read a bitmask of omitted arguments and put NaN, or a fixed default, in place of each one before
 * delegating.
 */
package unnamed;

public abstract class SizeModifiers {

    /**
     * These fraction-1.0 instances are reused by the fillMax methods instead of allocating a new
     * one per call.
     */
    public static final FillModifier FILL_WIDTH = new FillModifier(Direction.Horizontal, 1.0f);

    public static final FillModifier FILL_HEIGHT;

    public static final FillModifier FILL_SIZE;

    public static final WrapContentSpec WRAP_HEIGHT_START;

    public static final WrapContentSpec WRAP_HEIGHT_END;

    static {
        Direction direction;
        // direction is assigned Vertical here and reused by both wrap specs below, so they act on
        // the vertical axis.
        FILL_HEIGHT = new FillModifier(direction = Direction.Vertical, 1.0f);
        FILL_SIZE = new FillModifier(Direction.Both, 1.0f);
        VerticalAlignment start = Alignment.Top;
        WRAP_HEIGHT_START = new WrapContentSpec(direction, new AlignmentMapper(start, (byte) 4), start);
        VerticalAlignment end = Alignment.Bottom;
        WRAP_HEIGHT_END = new WrapContentSpec(direction, new AlignmentMapper(end, (byte) 4), end);
    }

    public static final Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new MinSizeConstraints(minWidth, minHeight));
    }

    // mask bit 1 drops the width, bit 2 drops the fixed 48 height
    public static Modifier defaultMinSizeWithDefaults(Modifier modifier, float minWidth, int mask) {
        // For example, mask 1 with minWidth 40 gives (NaN, 48), and mask 3 gives (NaN, NaN).
        return defaultMinSize(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) == 0 ? 48.0f : Float.NaN);
    }

    public static final Modifier fillMaxHeight(Modifier modifier, float fraction) {
        // Only a fraction of exactly 1.0 reuses FILL_HEIGHT; any other value, such as 0.5,
        // allocates a new vertical FillModifier.
        return modifier.then(fraction == 1.0f ? FILL_HEIGHT : new FillModifier(Direction.Vertical, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(FILL_SIZE);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(FILL_WIDTH);
    }

    public static final Modifier height(Modifier modifier, float height) {
        // Min and max height are both set to height, which pins it; the width slots get 0 and the
        // flag value 5.
        return modifier.then(new SizeConstraints(0.0f, height, 0.0f, height, 5));
    }

    public static final Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeConstraints(0.0f, min, 0.0f, max, 5));
    }

    public static Modifier heightInWithDefaults(Modifier modifier, float min, float max, int mask) {
        // Bit 1 omits min and bit 2 omits max, each replaced by NaN, so mask 2 with (8, 40) gives
        // heightIn(8, NaN).
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    public static final Modifier widthIn(Modifier modifier, float min, float max) {
        // Width counterpart of heightIn, with widths in the first and third slots, heights set to
        // 0, and flag 10.
        return modifier.then(new SizeConstraints(min, 0.0f, max, 0.0f, 10));
    }

    public static Modifier widthInWithDefaults(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier sizeInWithDefaults(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Only bits 2, 4 and 8 are tested, so minWidth always passes through. Mask 6 turns
        // minHeight and maxWidth into NaN and keeps maxHeight.
        float f5 = (mask & 2) != 0 ? Float.NaN : minHeight;
        float f6 = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float f7 = (mask & 8) != 0 ? Float.NaN : maxHeight;
        return modifier.then(new SizeConstraints(minWidth, f5, f6, f7, false));
    }

    public static final Modifier size(Modifier modifier, float size) {
        // One value fills all four min/max slots, fixing both dimensions to size.
        return modifier.then(new SizeConstraints(size, size, size, size, true));
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeConstraints(width, height, width, height, true));
    }

    public static final Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeConstraints(width, 0.0f, width, 0.0f, 10));
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        VerticalAlignment alignment = Alignment.Top;
        WrapContentSpec wrap;
        // alignment is fixed at Top, so this comparison is always true and the shared
        // WRAP_HEIGHT_START is returned.
        if (StringUtils3.areEqual(alignment, alignment)) {
            wrap = WRAP_HEIGHT_START;
        } else if (StringUtils3.areEqual(alignment, Alignment.Bottom)) {
            wrap = WRAP_HEIGHT_END;
        } else {
            AlignmentMapper mapper = new AlignmentMapper(alignment, (byte) 4);
            Direction direction = Direction.Vertical;
            wrap = new WrapContentSpec(direction, mapper, alignment);
        }
        return modifier.then(wrap);
    }
}
