// The colours of a list item (ListItemColors): container, headline, leading icon, supporting text, trailing icon.
package unnamed;

public final class ItemColors {
    public final long containerColor;
    public final long headlineColor;
    public final long leadingIconColor;
    public final long supportingTextColor;
    public final long trailingIconColor;

    public ItemColors(long containerColor, long headlineColor, long leadingIconColor, long supportingTextColor,
            long trailingIconColor) {
        this.containerColor = containerColor;
        this.headlineColor = headlineColor;
        this.leadingIconColor = leadingIconColor;
        this.supportingTextColor = supportingTextColor;
        this.trailingIconColor = trailingIconColor;
    }
}
