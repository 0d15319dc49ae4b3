// Compose UI stand-in (obfuscated name): OwnerSnapshotObserver: b = the snapshot state observer that reruns a
// block when state it read changes. It is ProfileHolder (the owner's snapshot observer with its
// profile store) made with no executor.
package unnamed;

public final class hl2 extends ProfileHolder {
    public final Observer b = observer;

    public hl2() {
        super(null);
    }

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
