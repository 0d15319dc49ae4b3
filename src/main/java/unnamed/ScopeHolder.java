package unnamed;

/**
 * Compose stand-in: holds the receiver scope that a layout hands to its content lambda (for example the constraints
 * scope of a BoxWithConstraints-like layout).
 */
public class ScopeHolder {
    public Object scope;

    public ScopeHolder() {
    }

    public ScopeHolder(Object scope) {
        this.scope = scope;
    }
}
