// The app's colour scheme local: the theme's colour scheme (ColorSchemes.LocalColorScheme).
package unnamed;

public final class AppColorLocals {
    public static final StaticKey LocalAppColors = ColorSchemes.LocalColorScheme;

    private AppColorLocals() {
    }
}
