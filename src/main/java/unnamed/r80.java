// Compose UI stand-in (obfuscated name): the content-capture event types under the names DispatchRunnable uses.
package unnamed;

public final class r80 {
    public static final EventKind VIEW_APPEAR = EventKind.APPEARED;
    public static final EventKind VIEW_DISAPPEAR = EventKind.DISAPPEARED;

    private r80() {
    }
}
