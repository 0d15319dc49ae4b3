// A data snapshot fixed when an update was queued: the update works on this value.
package unnamed;

public final class FrozenSnapshot {
    public final Object inner;

    public FrozenSnapshot(Object inner) {
        this.inner = inner;
    }
}
