/*
 * Undoes one registration, chosen by kind: kind 0 removes a Runnable from a CallbackScheduler's
 * handler, and any other kind unregisters configuration callbacks from a Context. dispose casts
 * owner and listener without checks, so the pair passed in must match the kind, or a
 * ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;

public final class CallbackDisposer implements Disposable {
    public final byte kind;

    public final Object owner;

    public final Object listener;

    public CallbackDisposer(Object owner, Object listener, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object listener = this.listener;
        Object owner = this.owner;
        switch (b) {
            case 0: {
                CallbackScheduler scheduler = (CallbackScheduler) owner;
                Runnable runnable = (Runnable) listener;
                scheduler.handler.removeCallbacks(runnable);
                return;
            }
            default:
                ((Context) owner).unregisterComponentCallbacks((ConfigCallbacks) listener);
                return;
        }
    }
}
