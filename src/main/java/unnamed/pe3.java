// Compose runtime stand-in (obfuscated name): Snapshot as BackgroundTextMeasurer and we3 see it
// (k = makeCurrent, r = restoreCurrent).
package unnamed;

public interface pe3 {
    /** Makes this snapshot current on this thread; returns the one that was current. */
    pe3 k();

    /** Makes previous current again (Snapshot.restoreCurrent). */
    static void r(pe3 previous) {
        Snapshots.restoreCurrent((Snapshot) previous);
    }
}
