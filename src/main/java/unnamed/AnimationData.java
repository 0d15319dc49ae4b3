// The data of an enter or exit transition (TransitionData): its fade, slide, size change and scale parts (each
// may be null) and whether the content is held; the compiled defaults mask is kept as given.
package unnamed;

public final class AnimationData {
    public final FloatTarget fade;
    public final Boundary boundary;
    public final TransitionBinding sizeBinding;
    public final Object scale;
    public final Object hold;

    public AnimationData(FloatTarget fade, Boundary slide, TransitionBinding changeSize, Object scale, Object hold,
            int defaults) {
        this.fade = fade;
        this.boundary = slide;
        this.sizeBinding = changeSize;
        this.scale = scale;
        this.hold = hold;
    }

    /** The parts of both, this one's winning where both have one (EnterTransition.plus). */
    public AnimationData plus(AnimationData other) {
        return new AnimationData(fade != null ? fade : other.fade, boundary != null ? boundary : other.boundary,
                sizeBinding != null ? sizeBinding : other.sizeBinding, scale != null ? scale : other.scale,
                hold != null ? hold : other.hold, 0);
    }

    public boolean equals(Object other) {
        if (!(other instanceof AnimationData)) {
            return false;
        }
        AnimationData data = (AnimationData) other;
        return java.util.Objects.equals(fade, data.fade) && java.util.Objects.equals(boundary, data.boundary)
                && java.util.Objects.equals(sizeBinding, data.sizeBinding) && java.util.Objects.equals(scale, data.scale)
                && java.util.Objects.equals(hold, data.hold);
    }

    public int hashCode() {
        return java.util.Objects.hash(fade, boundary, sizeBinding, scale, hold);
    }
}
