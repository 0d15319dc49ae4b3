// Content of the device list's glass search field (DeviceUtils.renderSearchField): DialContent
// (the field's track, its spotlight and close button, and the text field) with the same arguments. The press
// animation reaches it as its current value.
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class SearchFieldContent implements h81 {
    public final DialContent content;

    /**
     * These arguments go to DialContent in the same order. Many share the types State or
     * StateCell, so a swapped pair still compiles and silently drives the wrong animation.
     */
    public SearchFieldContent(float progress, float density, float iconInset, ComposableBlock trailingIcon,
            Animatable pressAnimation, boolean searchOpen, boolean darkTheme, ScrollHost backdrop, float cornerFraction,
            Shape shape, State translationX, State translationY, State scaleX, State scaleY, float closeSize,
            State closeTranslationX, State closeTranslationY, State closeScaleX, State closeScaleY, State spotlightX,
            State spotlightY, State spotlightLevel, State closeSpotX, State closeSpotY, State closeSpotLevel,
            FocusHandle focusTarget, Function1 onQueryChange, StateCell progressState, StateCell textState,
            StateCell fieldSize, StateCell spotlight, StateCell pressed, StateCell pressOrigin, StateCell fieldDrag,
            String placeholder, ComposableBlock leadingIcon) {
        // A callback that already is an s71 is reused as it is. Any other callback is wrapped in a
        // lambda that forwards each value to onQueryChange, so DialContent always receives an s71.
        s71 onChange = onQueryChange instanceof s71 ? (s71) onQueryChange : value -> onQueryChange.invoke(value);
        // The press animation's value is read once, here, and frozen in an AnimState. Later frames
        // of the animation reach this content only when a new SearchFieldContent is built.
        this.content = new DialContent(progress, density, iconInset, trailingIcon, new AnimState(pressAnimation.getValue()),
                searchOpen, darkTheme, backdrop, cornerFraction, shape, translationX, translationY, scaleX, scaleY,
                closeSize, closeTranslationX, closeTranslationY, closeScaleX, closeScaleY, spotlightX, spotlightY,
                spotlightLevel, closeSpotX, closeSpotY, closeSpotLevel, focusTarget, onChange, progressState, textState,
                fieldSize, spotlight, pressed, pressOrigin, fieldDrag, placeholder, leadingIcon);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // Composition goes straight to the DialContent, with the scope, composer and changed flags
        // unchanged.
        return content.g(scope, composer, changed);
    }
}
