/*
 * Wraps another IntrinsicMeasurer and passes each intrinsic query on only when the side bit that
 * query checks is set in flags, answering 0 otherwise. Width queries test fixed bits, while height
 * queries pick their bit from the layout direction. Equality, hashing and toString all combine the
 * delegate with the flags.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class WindowInsetsSidesFilter implements IntrinsicMeasurer {

    public final IntrinsicMeasurer delegate;
    public final int flags;

    public WindowInsetsSidesFilter(IntrinsicMeasurer delegate, int sides) {
        this.delegate = delegate;
        this.flags = sides;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        int flags = this.flags;
        int result = 0;
        // Bit 0x20, which toString prints as Bottom, gates the minimum width; maxIntrinsicWidth
        // uses 0x10, printed as Top. With flags 0x30 both width queries reach the delegate, and
        // with 0x10 only the maximum does.
        if((flags & 0x20) != 0)
        {
            result = this.delegate.minIntrinsicWidth(density);
        }
        return result;
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        int flags = this.flags;
        int result = 0;
        if((flags & 16) != 0)
        {
            result = this.delegate.maxIntrinsicWidth(density);
        }
        return result;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {

        int condition;
        // Left-to-right checks bit 4 for the minimum height and 8 for the maximum; any other
        // direction checks 1 and 2. Flags 0x05 therefore delegate minIntrinsicHeight in both
        // directions but maxIntrinsicHeight in neither.
        if(layoutDirection == LayoutDirection.Ltr)
        {
            condition = 4;
        }
        else
        {
            condition = 1;
        }

        int result = 0;
        if((this.flags & condition) != 0)
        {
            result = this.delegate.minIntrinsicHeight(density, layoutDirection);
        }
        return result;
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {

        int condition;
        if(layoutDirection == LayoutDirection.Ltr)
        {
            condition = 8;
        }
        else
        {
            condition = 2;
        }

        int result = 0;
        if((this.flags & condition) != 0)
        {
            result = this.delegate.maxIntrinsicHeight(density, layoutDirection);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other)
        {
            return true;
        }
        if(!(other instanceof WindowInsetsSidesFilter))
        {
            return false;
        }
        WindowInsetsSidesFilter filter = (WindowInsetsSidesFilter)other;
        IntrinsicMeasurer otherDelegate = filter.delegate;
        return Objects2.equal(this.delegate, otherDelegate) && this.flags == filter.flags;
    }

    @Override
    public final int hashCode() {
        // Matches equals by mixing the delegate and the flags. The delegate is dereferenced, so a
        // null delegate throws here.
        int var1 = this.delegate.hashCode() * 31;
        return Integer.hashCode(this.flags) + var1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        int condition;
        int n;
        int n2;

        n2 = this.flags;
        condition = SetUnion.SIDE_START;
        // A side is named only when all bits of its constant are present. Names are appended in
        // the fixed order Start, Left, Top, End, Right, Bottom, then wrapped and placed after the
        // delegate.
        if((n2&condition)==condition)
        {
            SetUnion.appendName(builder, "Start");
        }

        n = SetUnion.SIDE_LEFT;
        if((n2&n)==n)
        {
            SetUnion.appendName(builder, "Left");
        }

        if((n2&0x10)==16)
        {
            SetUnion.appendName(builder, "Top");
        }

        n = SetUnion.SIDE_END;
        if((n2&n)==n)
        {
            SetUnion.appendName(builder, "End");
        }

        n = SetUnion.SIDE_RIGHT;
        if((n2&n)==n)
        {
            SetUnion.appendName(builder, "Right");
        }

        if((n2&0x20)==32)
        {
            SetUnion.appendName(builder, "Bottom");
        }

        String c=StringUtils3.wrap("WindowInsetsSides(", builder.toString(), ")");

        return "(" + this.delegate + " only " + c + ")";
    }
}
