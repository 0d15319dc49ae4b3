// collectIsDraggedAsState's effect: watches an interaction source and keeps a state true while a drag (or press)
// is going on, false once it stops, is cancelled or released.
package unnamed;

import kotlin.coroutines.Continuation;

public final class InteractionEffect extends SuspendLambda implements g81 {
    public final InteractionSourceImpl source;
    public final ValueHolder2 state;
    public final byte kind;

    public InteractionEffect(InteractionSourceImpl source, ValueHolder2 state, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InteractionEffect(source, state, completion, kind);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return ((InteractionEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        source.addObserver(interaction -> {
            String name = interaction.getClass().getSimpleName();
            boolean ended = interaction instanceof ReleaseEvent || name.endsWith("Stop") || name.endsWith("Cancel");
            state.setValue(Boolean.valueOf(!ended));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
