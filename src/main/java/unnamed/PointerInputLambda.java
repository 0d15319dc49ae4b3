package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A gesture callback run by a detector (kind 0: a tap on the owner; kind 1: a long press that
 * shows the text context menu at the pressed position). The stand-in delivers no pointer events.
 */
public final class PointerInputLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object owner;

    public PointerInputLambda(Object owner, Object continuation, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object position, Object continuation) {
        if (kind == 1 && owner instanceof dm3 && position instanceof Long) {
            ((dm3) owner).tryShowContextMenu((Long) position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
