// Pointer handler of the discrete slider: a press or drag on the track moves the thumb (the drag fraction of the
// pointer's x, UiUtils.fractionFromPosition) and snaps the value to the nearest step (UiUtils.snapToValue, which
// reports it through the slider's onValueChange); the release reports onFinished.
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.Continuation;

public final class SliderPointerHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final StateCell pressed;
    public final StateCell spotlight;
    public final View view;
    public final LayoutDirection direction;
    public final WidthHolder width;
    public final StateCell dragFraction;
    public final StateCell value;
    public final IntSpan range;
    public final StateCell onChange;
    public final StateCell onFinished;

    public SliderPointerHandler(boolean enabled, StateCell pressed, StateCell spotlight, View view,
            LayoutDirection direction, WidthHolder width, StateCell dragFraction, StateCell value, IntSpan range,
            StateCell onChange, StateCell onFinished) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.spotlight = spotlight;
        this.view = view;
        this.direction = direction;
        this.width = width;
        this.dragFraction = dragFraction;
        this.value = value;
        this.range = range;
        this.onChange = onChange;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return AppUiGestures.trackDragGestures(scope, enabled, pressed, x -> {
            float fraction = UiUtils.fractionFromPosition(view, direction, width, x);
            dragFraction.setValue(fraction);
            int current = ((Number) value.getValue()).intValue();
            value.setValue(UiUtils.snapToValue(range, view, onChange, fraction, current));
            return kotlin.Unit.INSTANCE;
        }, () -> {
            Object finished = onFinished.getValue();
            if (finished != null) {
                Lambdas.call0(finished);
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
