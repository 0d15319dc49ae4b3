// Material3 outlined text field tokens (OutlinedTextFieldTokens): the colour role of each part in each
// state; and rememberComposableLambda, R8-merged into the same class.
package unnamed;

import kotlin.Function;

public final class ThemeTokens {
    /**
     * All four text roles are OnSurface, so the text colour role stays the same when focus,
     * enabled or error state changes.
     */
    public static final ColorKeyToken focusedTextRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken unfocusedTextRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken disabledTextRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorTextRole = ColorKeyToken.OnSurface;
    /**
     * The cursor uses Primary normally and switches to Error only in the error state.
     */
    public static final ColorKeyToken cursorRole = ColorKeyToken.Primary;
    public static final ColorKeyToken errorCursorRole = ColorKeyToken.Error;
    /**
     * The indicator role depends on state: Primary when focused, Outline when unfocused, OnSurface
     * when disabled and Error in the error state.
     */
    public static final ColorKeyToken focusedIndicatorRole = ColorKeyToken.Primary;
    public static final ColorKeyToken unfocusedIndicatorRole = ColorKeyToken.Outline;
    public static final ColorKeyToken disabledIndicatorRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorIndicatorRole = ColorKeyToken.Error;
    /**
     * Leading icons use OnSurfaceVariant in every state except disabled (OnSurface); unlike
     * trailing icons, they keep OnSurfaceVariant on error.
     */
    public static final ColorKeyToken focusedLeadingIconRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken unfocusedLeadingIconRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken disabledLeadingIconRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorLeadingIconRole = ColorKeyToken.OnSurfaceVariant;
    /**
     * Trailing icons match the leading ones except in the error state, where they switch to Error.
     */
    public static final ColorKeyToken focusedTrailingIconRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken unfocusedTrailingIconRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken disabledTrailingIconRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorTrailingIconRole = ColorKeyToken.Error;
    /**
     * The label uses Primary when focused, OnSurfaceVariant when unfocused, OnSurface when
     * disabled and Error in the error state.
     */
    public static final ColorKeyToken focusedLabelRole = ColorKeyToken.Primary;
    public static final ColorKeyToken unfocusedLabelRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken disabledLabelRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorLabelRole = ColorKeyToken.Error;
    /**
     * The placeholder has one role shared by every state.
     */
    public static final ColorKeyToken placeholderRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken focusedSupportingTextRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken unfocusedSupportingTextRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken disabledSupportingTextRole = ColorKeyToken.OnSurface;
    public static final ColorKeyToken errorSupportingTextRole = ColorKeyToken.Error;
    /**
     * Prefix and suffix each have one role that does not vary by state.
     */
    public static final ColorKeyToken prefixRole = ColorKeyToken.OnSurfaceVariant;
    public static final ColorKeyToken suffixRole = ColorKeyToken.OnSurfaceVariant;

    /**
     * Holds only static roles and a static helper, so it is never instantiated.
     */
    private ThemeTokens() {
    }

    /** rememberComposableLambda(key, block): the remembered composable lambda holding block. */
    public static ComposableBlock composableLambda(int key, Function block, Composer composer) {
        // Passes key, block and composer on unchanged and returns whatever rememberUpdateState
        // gives back.
        return UpdateUiKt2.rememberUpdateState(key, block, composer);
    }
}
