// The coroutine a tab click starts beside the pager scroll (kind 0): it moves the tab indicator animatable to the
// clicked index and reports the selection.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PagerScrollAction extends SuspendLambda implements Function2 {
    public final Animatable animatable;
    public final int index;
    public final TabSelectHandler onSelect;
    public final byte kind;

    public PagerScrollAction(Animatable animatable, int index, TabSelectHandler onSelect, Continuation completion,
            byte kind) {
        super(2, completion);
        this.animatable = animatable;
        this.index = index;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PagerScrollAction(animatable, index, onSelect, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PagerScrollAction) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.snap(Float.valueOf(index));
        if (onSelect != null && Lambdas.accepts(onSelect, 1)) {
            Lambdas.call1(onSelect, Integer.valueOf(index));
        }
        return kotlin.Unit.INSTANCE;
    }
}
