// Two roles share this name. The static one is libsu's Shell.getShell: x() gives the main shell, cached in
// b[0] while c is set (MultiStrategy.createShell puts each new shell there), trying su first and sh when
// su gives no shell. The instance one is EmojiCompat's metadata loader callback (b61.h): $d_ when the
// emoji font metadata has loaded, $c_ when loading failed.
package unnamed;

public abstract class u42 {
    /** Slot 0 holds the cached main shell. */
    public static final lc3[] b = new lc3[1];
    /** Whether new shells are cached as the main shell. */
    public static boolean c = true;

    /** The main shell: the cached one while it is alive, else a new one (root when su works). */
    public static lc3 x() {
        synchronized (u42.class) {
            if (c) {
                synchronized (b) {
                    lc3 cached = b[0];
                    if (cached != null && cached.isAlive()) {
                        return cached;
                    }
                    b[0] = null;
                }
            }
            MultiStrategy builder = MultiStrategy.INSTANCE;
            try {
                return builder.newShell("su");
            } catch (UpdateException noRoot) {
                return builder.newShell("sh");
            }
        }
    }

    /** The emoji metadata has loaded. */
    public abstract void $d_(p1 metadata);

    /** Loading the emoji metadata failed. */
    public abstract void $c_(Throwable throwable);
}
