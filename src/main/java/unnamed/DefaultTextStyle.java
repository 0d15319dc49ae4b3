/*
 * Builds DEFAULT once at class load by copying TextStyle.DEFAULT with a LineSpacingStyle on
 * LineAlignment.standard, passing zeros and nulls elsewhere.
 */
package unnamed;

public abstract class DefaultTextStyle {
    public static final TextStyle DEFAULT;

    static {
        LineSpacingStyle lineStyle = new LineSpacingStyle(LineAlignment.standard, 0, 0);
        DEFAULT = TextStyle.copy(
                TextStyle.DEFAULT,
                0L, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }
}
