// ButtonColors: container and content colours of a button, enabled and disabled.
package unnamed;

public final class ButtonColorSet {
    /**
     * Each colour is a packed long compared by its raw value, so two sets are equal only when all
     * four longs match exactly.
     */
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(other instanceof ButtonColorSet)) {
            return false;
        }
        ButtonColorSet colors = (ButtonColorSet) other;
        return colors.containerColor == containerColor && colors.contentColor == contentColor
                && colors.disabledContainerColor == disabledContainerColor
                && colors.disabledContentColor == disabledContentColor;
    }

    /**
     * Folds the four hashes with multiplier 31 in field order; four zero colours give 0.
     */
    public int hashCode() {
        return ((Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor)) * 31
                + Long.hashCode(disabledContainerColor)) * 31 + Long.hashCode(disabledContentColor);
    }
}
