// COROUTINE_SUSPENDED under another name (SuspendMarker's).
package unnamed;

public final class SuspensionState {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private SuspensionState() {
    }
}
