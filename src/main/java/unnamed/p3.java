// Compose UI stand-in (obfuscated name): AndroidComposeView's accessibility delegate as DispatchRunnable's semantics
// check sees it. The stand-in has no accessibility service, so the check finds nothing to report.
package unnamed;

public final class p3 {
    /** The owner view (i.t(true) = measureAndLayout). */
    public final i3 i;
    /** Whether a semantics-change check is posted and not yet run. */
    public boolean c3d4;

    public p3(i3 view) {
        this.i = view;
    }

    /** checkForSemanticsChanges: no accessibility service listens, so no event is sent. */
    public void j() {
    }
}
