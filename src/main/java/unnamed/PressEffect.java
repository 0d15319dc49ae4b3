// The effect of the search field's press handling, keyed on whether search is open: the press animation, the
// toggle action and the press, drag and progress states it works with. Nothing is pressed in the stand-in UI
// unless the user clicks; the effect resets the press animation and the press and drag states when search
// opens or closes.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PressEffect extends SuspendLambda implements Function2 {
    public final boolean searchOpen;
    public final Animatable pressAnimation;
    public final Object onToggle;
    public final MutableValueState pressedState;
    public final MutableValueState dragState;
    public final MutableValueState closePressedState;
    public final MutableValueState closeDragState;
    public final MutableValueState progressState;

    public PressEffect(boolean searchOpen, Animatable pressAnimation, Object onToggle, MutableValueState pressedState,
            MutableValueState dragState, MutableValueState closePressedState, MutableValueState closeDragState,
            MutableValueState progressState, Continuation completion) {
        super(2, completion);
        this.searchOpen = searchOpen;
        this.pressAnimation = pressAnimation;
        this.onToggle = onToggle;
        this.pressedState = pressedState;
        this.dragState = dragState;
        this.closePressedState = closePressedState;
        this.closeDragState = closeDragState;
        this.progressState = progressState;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PressEffect(searchOpen, pressAnimation, onToggle, pressedState, dragState, closePressedState,
                closeDragState, progressState, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PressEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        pressAnimation.snap(Float.valueOf(0.0F));
        pressedState.setValue(Boolean.FALSE);
        dragState.setValue(new OffsetValue(0L));
        closePressedState.setValue(Boolean.FALSE);
        closeDragState.setValue(new OffsetValue(0L));
        return kotlin.Unit.INSTANCE;
    }
}
