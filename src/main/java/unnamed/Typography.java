/*
 * Holds the styles of a Material3 type scale as final fields, grouped display, headline, title,
 * body and label, each in large, medium and small. A filled instance cannot change, so a different
 * scale means building a new one through the full constructor.
 */
package unnamed;

/**
 * Material3 Typography: the 15 text styles of the type scale (defaults from TextStyles2, the M3 tokens).
 */
public final class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /** The default Material3 type scale. */
    public Typography() {
        // The mapping is by position: style1 becomes displayLarge, style4 headlineLarge, style10
        // bodyLarge and style15 labelSmall. Swapping two arguments silently swaps those roles.
        // TypographyLocal passes Typography::new, this constructor, as the factory of its key.
        this(TextStyles2.style1, TextStyles2.style2, TextStyles2.style3, TextStyles2.style4, TextStyles2.style5,
                TextStyles2.style6, TextStyles2.style7, TextStyles2.style8, TextStyles2.style9, TextStyles2.style10,
                TextStyles2.style11, TextStyles2.style12, TextStyles2.style13, TextStyles2.style14, TextStyles2.style15);
    }

    /**
     * No argument is checked. A null style is stored as given, and any code that reads that field
     * later gets the null. Changing one style still means passing all fifteen, because no copy
     * method exists.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
                      TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
                      TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge,
                      TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium,
                      TextStyle labelSmall) {
        // Each field takes the parameter of the same name. Reordering the parameters without the
        // assignments would attach styles to the wrong roles.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }
}
