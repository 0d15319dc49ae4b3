// The fade part of a transition (Fade): the alpha it starts or ends at, and its animation spec.
package unnamed;

public final class FloatTarget {
    public final float alpha;
    public final SpecSource animationSpec;

    public FloatTarget(float alpha, SpecSource animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object other) {
        return other instanceof FloatTarget && ((FloatTarget) other).alpha == alpha
                && java.util.Objects.equals(((FloatTarget) other).animationSpec, animationSpec);
    }

    public int hashCode() {
        return Float.hashCode(alpha) * 31 + java.util.Objects.hashCode(animationSpec);
    }
}
