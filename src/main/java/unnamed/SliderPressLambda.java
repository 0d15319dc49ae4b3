// LaunchedEffect(enabled, pressed) of the discrete slider (kind 4): the thumb's press animation follows the press.
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine block whose i forwards enabled, the press animation and the pressed state to
 * AppUiEffects.sliderPress with the continuation it receives; the scope argument, the
 * constructor's completion and kind are not used by i.
 */
public final class SliderPressLambda implements g81 {
    public final boolean enabled;
    public final Animatable press;
    public final StateCell pressed;
    public final byte kind;

    public SliderPressLambda(boolean enabled, Animatable press, StateCell pressed, Continuation completion, byte kind) {
        this.enabled = enabled;
        this.press = press;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.sliderPress(enabled, press, pressed, (Continuation) continuation);
    }
}
