// collectIsFocusedAsState of an interaction source: a remembered state that is true while the source
// reports focus. The stand-in has no focus system, so it stays false.
package unnamed;

import androidx.compose.runtime.State;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static State collectFocused(Object interactionSource, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf(false);
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }
}
