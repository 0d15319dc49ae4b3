// Compose UI stand-in (obfuscated name): OwnerSnapshotObserver: b = the snapshot state observer that reruns a
// block when state it read changes.
package unnamed;

public final class hl2 extends OwnerSnapshotObserver {
    public final Observer b = observer;

    /** SnapshotStateObserver: observeReads(scope, onChanged, block) runs block now (reads are tracked by the runtime). */
    public static class Observer {
        public void f(Object scope, Object onValueChanged, Object block) {
            Lambdas.call0(block);
        }

        /** observeReads(scope, onValueChanged, block) under its readable name. */
        public void observeReads(Object scope, Object onValueChanged, Object block) {
            f(scope, onValueChanged, block);
        }
    }
}
