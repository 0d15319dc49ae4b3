// The labelled option button of UiUtils.LabeledOption: the app's text button (UiHelpers.button).
package unnamed;

/**
 * Holds no state: a call to render is passed straight to UiHelpers.button.
 */
public final class OptionRowImpl {
    private OptionRowImpl() {
    }

    /**
     * Every argument, including the composer and the three trailing int masks, goes through
     * unchanged and in the same position, so UiHelpers.button alone decides how they are used.
     */
    public static void render(String label, Object onClick, Modifier modifier, boolean enabled, boolean checked,
            long color, long uncheckedColor, long disabledColor, long disabledUncheckedColor, float minHeight,
            Object shape, Object textStyle, Object contentPadding, boolean p13, Object p14, Object p15, boolean p16,
            Object p17, Object p18, Composer composer, int changed, int changed1, int defaults) {
        UiHelpers.button(label, onClick, modifier, enabled, checked, color, uncheckedColor, disabledColor,
                disabledUncheckedColor, minHeight, shape, textStyle, contentPadding, p13, p14, p15, p16, p17, p18, composer,
                changed, changed1, defaults);
    }
}
