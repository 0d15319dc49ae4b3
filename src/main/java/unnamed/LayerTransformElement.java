// The element of Modifier.graphicsLayer(...) with explicit values: scale, alpha, translation, shadow elevation,
// rotation, camera distance, transform origin, shape and clip, render effect, shadow colours, compositing and blend
// mode (kept on the node; the stand-in UI draws nothing).
package unnamed;

/**
 * Holds a full set of graphics-layer values as one immutable modifier element. The constructor
 * stores each argument unchanged, and equals and hashCode compare by value, so two elements built
 * from the same arguments are equal. Floats, longs, ints and the clip flag are compared with ==.
 * Shape, render effect, colour filter and compositing mode go through Objects.equals, so any of
 * them may be null.
 */
public final class LayerTransformElement implements Modifier.Element {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final Object renderEffect;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    public final Object colorFilter;
    public final Object compositingMode;

    /**
     * Takes the twenty values in the same order as the fields. No argument is checked or clamped,
     * so an alpha outside 0..1 or a null shape is stored exactly as given.
     */
    public LayerTransformElement(float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance,
            long transformOrigin, Shape shape, boolean clip, Object renderEffect, long ambientShadowColor,
            long spotShadowColor, int compositingStrategy, int blendMode, Object colorFilter, Object compositingMode) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.renderEffect = renderEffect;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.compositingMode = compositingMode;
    }

    @Override
    public boolean equals(Object other) {
        // Only another LayerTransformElement can be equal. The class is final, so no subclass can
        // match, and null fails the instanceof test.
        if (!(other instanceof LayerTransformElement)) {
            return false;
        }
        LayerTransformElement e = (LayerTransformElement) other;
        // All twenty fields take part, in declaration order. Because the float fields use ==, an
        // element holding NaN in any of them never equals anything, itself included.
        return e.scaleX == scaleX && e.scaleY == scaleY && e.alpha == alpha && e.translationX == translationX
                && e.translationY == translationY && e.shadowElevation == shadowElevation && e.rotationX == rotationX
                && e.rotationY == rotationY && e.rotationZ == rotationZ && e.cameraDistance == cameraDistance
                && e.transformOrigin == transformOrigin && java.util.Objects.equals(e.shape, shape) && e.clip == clip
                && java.util.Objects.equals(e.renderEffect, renderEffect) && e.ambientShadowColor == ambientShadowColor
                && e.spotShadowColor == spotShadowColor && e.compositingStrategy == compositingStrategy
                && e.blendMode == blendMode && java.util.Objects.equals(e.colorFilter, colorFilter)
                && java.util.Objects.equals(e.compositingMode, compositingMode);
    }

    @Override
    public int hashCode() {
        // Hashes fourteen of the fields, boxed by Objects.hash. rotationX, rotationY,
        // cameraDistance, renderEffect, colorFilter and compositingMode are left out, so elements
        // that differ only in those six get the same hash.
        return java.util.Objects.hash(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ,
                transformOrigin, shape, clip, ambientShadowColor, spotShadowColor, compositingStrategy, blendMode);
    }
}
