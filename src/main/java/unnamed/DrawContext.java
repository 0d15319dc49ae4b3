// Compose UI stand-in (decompiled name for two things): a Placeable as the copied placement code sees it (width,
// height, scale = the apparent-to-real offset, drawRaw = placeAt) and a CanvasDrawScope of a graphics layer
// (getGraphicsContext, getSize, toPx). Placeable extends it. Nothing is placed or drawn in the stand-in.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DrawContext extends StyledPdfDocument {
    // width and height are StyledPdfDocument's.
    /** The offset between where the parent placed it and where it really is (apparentToRealOffset). */
    public long scale;
    /** The last position it was placed at (packed IntOffset), its z-index and layer block. */
    public long placedPosition;
    public float placedZIndex;
    public Function1 placedLayerBlock;
    private final DrawingContext graphicsContext = new DrawingContext();

    /** placeAt(position, zIndex, layerBlock): records the placement. */
    public void drawRaw(long position, float zIndex, Function1 layerBlock) {
        placedPosition = position;
        placedZIndex = zIndex;
        placedLayerBlock = layerBlock;
    }

    public DrawingContext getGraphicsContext() {
        return graphicsContext;
    }

    /** The size as packed floats. */
    public long getSize() {
        return graphicsContext.getSize();
    }

    public float toPx(float dp) {
        DensityScope density = graphicsContext.getDensity();
        return density != null ? density.dpToPx(dp) : dp;
    }

    /** drawRect(color, topLeft, size, alpha) with defaults: nothing is drawn. */
    public static void drawRect(DrawContext scope, long color, long topLeft, long size, float alpha, int defaults) {
    }

    /**
     * DrawScope.record(layer, size, block): records block's drawing into the graphics layer. The
     * stand-in draws nothing, so nothing is recorded and the block is not run.
     */
    public void recordLayer(Object layer, long size, Function1 block) {
    }
}
