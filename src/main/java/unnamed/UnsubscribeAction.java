// The handle of one subscriber of a shared subscription (kind 2): disposing it removes the subscriber's callback and,
// while the subscription's generation is still the one it joined, takes it off the subscriber count.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class UnsubscribeAction implements Function0, Runnable {
    public final byte kind;
    public final Object callback;
    public final UpdateClient owner;
    public final Ref.IntRef session;

    public UnsubscribeAction(Object callback, UpdateClient owner, Ref.IntRef session, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public Object invoke() {
        synchronized (owner.lock) {
            ((CallbackList) owner.handlers).remove(callback);
            AtomicInteger counter = (AtomicInteger) owner.counter;
            int current;
            do {
                current = counter.get();
                if ((current >>> 27 & 0xf) != session.element || (current & 0x7ffffff) == 0) {
                    return Unit.INSTANCE;
                }
            } while (!counter.compareAndSet(current, current - 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }

    public void dispose() {
        invoke();
    }
}
