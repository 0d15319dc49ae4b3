// BoxWithConstraintsScope: the constraints a BoxWithConstraints gives its content, with the density of its scope.
package unnamed;

public final class ConstraintsScope {
    public final SubcomposeScope scope;
    public final long constraints;

    public ConstraintsScope(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }

    public long getConstraints() {
        return constraints;
    }
}
