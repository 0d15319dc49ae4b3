package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The pointer-event loop of a pointerInput block: hands each pointer event to onEvent. The stand-in
 * delivers no pointer events, so the loop ends at once.
 */
public final class i83 implements Function2<Object, Object, Object> {
    public final s71 onEvent;

    public i83(s71 onEvent, Object continuation) {
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object awaitScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
