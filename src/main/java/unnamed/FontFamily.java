package unnamed;

/**
 * FontFamily: base of the font families a text style can name (default, generic system families).
 */
public abstract class FontFamily {
    public static final FontFamily DEFAULT = new DefaultFontFamily();
    public static final LabeledItem SANS_SERIF = new LabeledItem("sans-serif", "FontFamily.SansSerif");
}
