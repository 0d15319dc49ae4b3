// CardColors: the container and content colours of a card, enabled and disabled.
package unnamed;

/**
 * A value type: two instances with the same four packed colour longs are equal and hash alike.
 */
public final class cr {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public cr(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public boolean equals(Object other) {
        if (!(other instanceof cr)) {
            return false;
        }
        cr colors = (cr) other;
        // All four colours are compared exactly as longs; no tolerance.
        return colors.containerColor == containerColor && colors.contentColor == contentColor
                && colors.disabledContainerColor == disabledContainerColor
                && colors.disabledContentColor == disabledContentColor;
    }

    public int hashCode() {
        // A 31-multiplier fold over the four fields in declaration order; for example,
        // containerColor 1 with the rest 0 gives 1 × 31³ = 29791.
        return ((Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor)) * 31
                + Long.hashCode(disabledContainerColor)) * 31 + Long.hashCode(disabledContentColor);
    }
}
