// R8-merged statics (obfuscated name): mn = TextStyle.resolveDefaults(style, layoutDirection) (TextLayoutUtils).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ai1 {
    private ai1() {
    }

    public static TextStyle mn(TextStyle style, LayoutDirection layoutDirection) {
        return TextLayoutUtils.resolveDefaults(style, layoutDirection);
    }
}
