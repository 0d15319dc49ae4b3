// The settings screen's text styles (UiUtils.typographyOf): section titles, body text and compact text.
package unnamed;

public final class TypeScale {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle compactStyle;

    public TypeScale(TextStyle titleStyle, TextStyle bodyStyle, TextStyle compactStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.compactStyle = compactStyle;
    }
}
