// Compose's NestedScrollConnection under its obfuscated member names: r7s8 = onPostScroll(source, consumed,
// available), E = onPostFling(consumed, available) (suspend; returns the consumed velocity as hx3). The stand-in
// connection is DragHandler; this interface hands those calls on to DragHandler's names.
package unnamed;

import kotlin.coroutines.Continuation;

public interface uc2 extends DragHandler {
    default long r7s8(int source, long consumed, long available) {
        return onFling(source, consumed, available);
    }

    @Override
    default long onPostScroll(int source, long consumed, long available) {
        return r7s8(source, consumed, available);
    }

    /** onPostFling: by default nothing of the velocity is consumed. */
    default Object E(long consumed, long available, Continuation continuation) {
        return new hx3(0L);
    }
}
