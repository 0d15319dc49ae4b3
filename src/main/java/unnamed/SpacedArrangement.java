/*
 * Places children along one axis for the Arrangement presets and spacedBy. Both arrange overloads
 * hand off to place, which sums the child sizes and fixed gaps, clamps the leftover to
 * non-negative free space, picks a leading offset and a between-child gap from kind, then writes
 * each child's start into the output array. Mirroring happens only through the layout-direction
 * overload, and only when rtlMirror is set.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The Arrangement presets and Arrangement.spacedBy: kind START (also Top), END (also Bottom),
 * CENTER, SPACE_BETWEEN, SPACE_EVENLY, SPACE_AROUND, or SPACED (space dp between children, the
 * group placed by alignment; a null alignment packs them at the start).
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement, Token, EnumEntry {
    public static final byte START = 0;
    public static final byte END = 1;
    public static final byte CENTER = 2;
    public static final byte SPACE_BETWEEN = 3;
    public static final byte SPACE_EVENLY = 4;
    public static final byte SPACE_AROUND = 5;
    public static final byte SPACED = 6;

    public final byte kind;
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    /** Arrangement.spacedBy(space, alignment): the alignment places the group in the free space. */
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this(SPACED, space, rtlMirror, alignment);
    }

    public SpacedArrangement(byte kind, float space, boolean rtlMirror, Object alignment) {
        this.kind = kind;
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        // Only SPACED reports its space; every preset reports 0, even when built with a non-zero
        // space.
        return kind == SPACED ? space : 0f;
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        // Passes reverse as false, so this overload never mirrors, whatever rtlMirror holds.
        place(density, totalSize, sizes, false, outPositions);
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection,
            int[] outPositions) {
        place(density, totalSize, sizes, rtlMirror && layoutDirection == LayoutDirection.Rtl, outPositions);
    }

    private void place(DensityScope density, int totalSize, int[] sizes, boolean reverse, int[] out) {
        int n = sizes.length;
        // The dp space becomes pixels only for SPACED; the presets add no fixed gap between
        // children.
        int gap = kind == SPACED ? density.roundToPx(space) : 0;
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        used += Math.max(0, n - 1) * gap;
        // Clamped at 0, so when children overflow totalSize every kind starts at 0 and spreads
        // nothing extra. With totalSize 100 and sizes {20, 30}, CENTER gets free 50 and lead 25,
        // giving positions {25, 45}.
        float free = Math.max(0, totalSize - used);
        float lead;
        float between = gap;
        switch (kind) {
            case END:
                lead = free;
                break;
            case CENTER:
                lead = free / 2f;
                break;
            case SPACE_BETWEEN:
                lead = 0f;
                // A single child gets no gap and sits at the start; with 3 children and free 40,
                // each gap is 20.
                between = n > 1 ? free / (n - 1) : 0f;
                break;
            case SPACE_EVENLY:
                between = free / (n + 1);
                lead = between;
                break;
            case SPACE_AROUND:
                between = n > 0 ? free / n : 0f;
                lead = between / 2f;
                break;
            case SPACED:
                // The alignment is given free truncated to int and always Ltr, because mirroring
                // is applied later through reverse. Anything other than a Function2, null
                // included, packs the group at 0.
                lead = alignment instanceof kotlin.jvm.functions.Function2
                        ? ((Number) ((kotlin.jvm.functions.Function2) alignment).invoke((int) free,
                        LayoutDirection.Ltr)).floatValue()
                        : 0f;
                break;
            default:
                lead = 0f;
                break;
        }
        float position = lead;
        for (int i = 0; i < n; i++) {
            int index = i;
            // Mirrored positions count from the far edge: totalSize 100, position 10 and size 20
            // give 70. Rounding happens only here, so position keeps advancing by the unrounded
            // float.
            out[index] = reverse ? Math.round(totalSize - position - sizes[index]) : Math.round(position);
            position += sizes[index] + between;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement that = (SpacedArrangement) other;
        return that.kind == kind && that.space == space && that.rtlMirror == rtlMirror
                && java.util.Objects.equals(that.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Float.hashCode(space)) * 31 + java.util.Objects.hashCode(alignment);
    }
}
