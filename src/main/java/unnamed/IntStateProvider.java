/*
 * Wraps a new IntStateHolder for the given int in a state cell at construction.
 */
package unnamed;

public final class IntStateProvider implements IntProvider {
    public final StateCell state;

    public IntStateProvider(int n) {
        this.state = StateFactory.create(new IntStateHolder(n));
    }
}
