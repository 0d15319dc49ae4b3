// Compose UI stand-in: the default set of insets rulers.
package unnamed;

public final class RulerSet {
    public final RulerPair[] pairs;

    public RulerSet(RulerPair[] pairs) {
        this.pairs = pairs;
    }
}
