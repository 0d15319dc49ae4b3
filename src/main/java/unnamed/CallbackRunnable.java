/*
 * Runnable that, when run, passes its kind byte and payload to the owner SplashScreenController's
 * consumer, cast to IndexedValueConsumer; the kind int is cut down to a byte.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final SplashScreenController owner;
    public final Object payload;

    public CallbackRunnable(SplashScreenController owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((IndexedValueConsumer) this.owner.consumer).accept(kind, this.payload);
    }
}
