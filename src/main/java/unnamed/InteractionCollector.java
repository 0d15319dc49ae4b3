// The effect that keeps a list of a source's current interactions: a press is added and its release (or cancel)
// removes it, so the list's last entry tells whether the component is pressed.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InteractionCollector extends SuspendLambda implements Function2 {
    public final InteractionSourceImpl source;
    public final List interactions;
    public final byte kind;

    public InteractionCollector(InteractionSourceImpl source, List interactions, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InteractionCollector(source, interactions, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InteractionCollector) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        source.addObserver(interaction -> {
            if (interaction instanceof ReleaseEvent) {
                interactions.remove(((ReleaseEvent) interaction).press);
            } else if (interaction instanceof Interaction) {
                interactions.add(interaction);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
