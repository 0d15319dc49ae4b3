// Compose foundation stand-in: the subcompose state a prefetch belongs to (dispatcher = its scheduler).
package unnamed;

public class PrefetchRoot {
    public Object dispatcher;

    public PrefetchRoot(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
