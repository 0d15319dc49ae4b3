// A graphics layer (GraphicsLayer): its backing implementation, size and position, outline (rect, rounded or path)
// and clip, the paint used for offscreen composition, its draw cache and the dependency tracking of its children.
// The stand-in UI draws nothing on its own; the app's drawing code sets and reads these values.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AffineState {
    /** The marker the compiled code reads from the companion; no meaning. */
    public static final int defaultMarker = 0;

    public final GraphicsLayer impl;
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public long topLeft;
    public long size;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public boolean clip;
    public boolean isReleased;
    public boolean outlineDirty = true;
    public boolean usePathForClip;
    public long outlineOffset;
    public long roundRectTopLeft = 0x7FC000007FC00000L;
    public long roundRectSize = 0x7FC000007FC00000L;
    public float cornerRadius;
    public Path outlinePath;
    public Path clipPath;
    public Outline internalOutline;
    public PaintWrapper layerPaint;
    public DrawCache drawCache;
    public final PathState dependencyTracker = new PathState();
    public int parentCount;
    public int compositingStrategy;
    public Object drawBlock;

    public AffineState() {
        this(new GraphicsLayer());
    }

    public AffineState(GraphicsLayer impl) {
        this.impl = impl;
    }

    public void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
    }

    /** Sets a rounded-rectangle outline (a rectangle when the radius is 0). */
    public void setRoundRectOutline(long topLeft, long size, float cornerRadius) {
        if (this.roundRectTopLeft != topLeft || this.roundRectSize != size || this.cornerRadius != cornerRadius
                || this.outlinePath != null) {
            this.internalOutline = null;
            this.outlinePath = null;
            this.outlineDirty = true;
            this.usePathForClip = false;
            this.roundRectTopLeft = topLeft;
            this.roundRectSize = size;
            this.cornerRadius = cornerRadius;
            resolveOutline();
        }
    }

    /** Turns the outline values into an Outline when they changed. */
    public void resolveOutline() {
        if (!outlineDirty) {
            return;
        }
        if (outlinePath != null) {
            internalOutline = new PathOutline(outlinePath);
            usePathForClip = true;
        } else {
            float left = Float.intBitsToFloat((int) (roundRectTopLeft >> 32));
            float top = Float.intBitsToFloat((int) roundRectTopLeft);
            float right = left + Float.intBitsToFloat((int) (roundRectSize >> 32));
            float bottom = top + Float.intBitsToFloat((int) roundRectSize);
            long radius = ((long) Float.floatToRawIntBits(cornerRadius) << 32)
                    | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL);
            internalOutline = new RoundedOutline(new RoundRectShape(left, top, right, bottom, radius, radius, radius, radius));
        }
        outlineDirty = false;
    }

    public Outline getOutline() {
        resolveOutline();
        return internalOutline;
    }

    /** Records the layer's content again; nothing is recorded by the stand-in renderer. */
    public void rebuildDisplayList() {
    }

    /** Draws the layer's content with the draw block into the cache's context. */
    public void drawContent(DrawCache cache) {
        if (drawBlock != null) {
            Lambdas.call1(drawBlock, cache);
        }
    }
}
