// Compose foundation stand-in: a queued prefetch step (kind 1 urgent, 0 normal).
package unnamed;

public final class PrefetchCommand {
    public final int kind;
    public final PrefetchRequest request;

    public PrefetchCommand(int kind, PrefetchRequest request) {
        this.kind = kind;
        this.request = request;
    }
}
