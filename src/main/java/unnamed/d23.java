// Stand-in (obfuscated name): a posted one-shot action that DispatchRunnable (kind 11) runs through d23.b(d23).
package unnamed;

public final class d23 {
    /** The action to run; cleared once it has run. */
    public Runnable action;

    public d23(Runnable action) {
        this.action = action;
    }

    /** Runs the pending action once. */
    public static void b(d23 pending) {
        Runnable action = pending.action;
        if (action != null) {
            pending.action = null;
            action.run();
        }
    }
}
