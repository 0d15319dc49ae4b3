// Modifier.animateContentSize(spec): keeps the animation spec on the node (sizes change at once here).
package unnamed;

public final class SizeAnimationElement implements Modifier.Element {
    public final SpecSource animationSpec;

    public SizeAnimationElement(SpecSource animationSpec) {
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object other) {
        return other instanceof SizeAnimationElement
                && java.util.Objects.equals(((SizeAnimationElement) other).animationSpec, animationSpec);
    }

    public int hashCode() {
        return java.util.Objects.hashCode(animationSpec);
    }
}
