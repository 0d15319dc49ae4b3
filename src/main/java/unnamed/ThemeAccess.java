// MaterialTheme: the object the compiled code touches (INSTANCE) and its colorScheme and typography accessors,
// which read the current composition locals.
package unnamed;

public final class ThemeAccess {
    public static final ThemeAccess INSTANCE = new ThemeAccess();

    private ThemeAccess() {
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
    }

    /** isSystemInDarkTheme(): whether the configuration of the composition's context is in night mode. */
    public static boolean isDarkTheme(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocal.LocalTypography);
    }
}
