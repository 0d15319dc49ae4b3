// The traversable prefetch modifier of a lazy layout: carries its prefetch state on the node's modifier chain.
package unnamed;

public final class TraversalModifier implements Modifier.Element {
    public final PrefetchState prefetchState;

    public TraversalModifier(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
