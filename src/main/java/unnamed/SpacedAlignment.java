package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment lambda of Arrangement.spacedBy(space, alignment): given the free space and the
 * layout direction, where the group of children starts. Kind 1 is Alignment.Start (the group starts
 * at 0, mirrored right to left); other kinds centre it.
 */
public final class SpacedAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public SpacedAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        int free = ((Number) freeSpace).intValue();
        if (kind == 1) {
            return layoutDirection == LayoutDirection.Rtl ? free : 0;
        }
        return Math.round(free / 2f);
    }
}
