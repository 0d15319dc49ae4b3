// Compose stand-in (obfuscated name): a Runnable posted on a dispatcher's Handler (rf1.h) and removed when its job ends.
package unnamed;

public final class lq implements Runnable {
    public final Runnable action;

    public lq(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
