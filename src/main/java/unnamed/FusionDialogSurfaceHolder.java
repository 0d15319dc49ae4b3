// The download screen's dialog action button: the app's text button (UiHelpers.button).
package unnamed;

/**
 * Offers only a static entry point; the private constructor stops anyone from creating an
 * instance.
 */
public final class FusionDialogSurfaceHolder {
    private FusionDialogSurfaceHolder() {
    }

    public static void show(String text, Object onClick, Modifier modifier, boolean enabled, boolean emphasized,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            float minHeight, Object shape, Object textStyle, Object contentPadding, boolean p13, Object p14, Object p15,
            boolean p16, Object p17, Object p18, Composer composer, int changed, int changed1, int defaults) {
        // Passes every argument to UiHelpers.button in the same order, including p13..p18 and the
        // three flag words, so their meaning is whatever that method gives them.
        UiHelpers.button(text, onClick, modifier, enabled, emphasized, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, minHeight, shape, textStyle, contentPadding, p13, p14, p15,
                p16, p17, p18, composer, changed, changed1, defaults);
    }
}
