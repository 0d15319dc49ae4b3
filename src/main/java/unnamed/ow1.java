// Compose LazyLayoutItemProvider as the compiled item lambdas (ItemLambda) name their owner: the list (rx1) and
// pager (dm2) item providers, and ItemProvider, are ow1s.
package unnamed;

public interface ow1 {
}
