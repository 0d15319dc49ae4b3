// Compose foundation stand-in: the prefetch metrics kept across requests (kind 15).
package unnamed;

public final class PrefetchPool {
    public final byte kind;

    public PrefetchPool(byte kind) {
        this.kind = kind;
    }
}
