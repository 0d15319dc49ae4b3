// The settings screen's colours (UiUtils.colorOf): its background, its cards and its section headings.
package unnamed;

public final class ColorScheme2 {
    public final long backgroundColor;
    public final long cardColor;
    public final long headingColor;

    public ColorScheme2(long backgroundColor, long cardColor, long headingColor) {
        this.backgroundColor = backgroundColor;
        this.cardColor = cardColor;
        this.headingColor = headingColor;
    }
}
