// The coroutine a tab change starts beside the pager scroll (PagerTabClickHandler, kind 0): it moves the tab
// indicator animatable to the index with the indicator's spring (the stand-in's animations end at once).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PagerScrollAction extends SuspendLambda implements Function2 {
    public final Animatable animatable;
    public final int index;
    public final SpringSpecFactory spring;
    public final byte kind;

    public PagerScrollAction(Animatable animatable, int index, SpringSpecFactory spring, Continuation completion,
            byte kind) {
        super(2, completion);
        this.animatable = animatable;
        this.index = index;
        this.spring = spring;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PagerScrollAction(animatable, index, spring, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PagerScrollAction) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.snap(Float.valueOf(index));
        return kotlin.Unit.INSTANCE;
    }
}
