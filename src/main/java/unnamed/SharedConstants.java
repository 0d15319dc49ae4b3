package unnamed;

/** UI constants: lower-case hex digits, and the colour role and opacity of disabled text (Material 3: onSurface at 38%). */
public final class SharedConstants {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final ColorKeyToken disabledTextColor = ColorKeyToken.OnSurface;
    public static final float disabledTextOpacity = 0.38f;

    private SharedConstants() {
    }
}
