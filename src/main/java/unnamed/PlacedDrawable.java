/*
 * Base for a scope that places drawing at integer positions: the static helpers pack x and y into
 * one long (or take one ready-packed), mirror x for right-to-left direction where it applies, set
 * the clip flag on the target, and then call drawRaw with an optional layer block. Subclasses
 * supply the text direction and the content width used for mirroring.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PlacedDrawable implements DensityScope {
    /**
     * Copied onto a ClipDrawContext target by applyClip before each draw.
     */
    public boolean clipEnabled;
    /** True while the painters draw into this scope. */
    public boolean drawing;

    public static void drawAt(PlacedDrawable scope, DrawContext drawContext, int x, int y) {
        scope.drawWithOffset(drawContext, x, y, 0.0F);
    }

    public static void drawAtOffset(PlacedDrawable scope, DrawContext drawContext, long offset) {
        scope.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(offset, drawContext.scale), 0.0F, null);
    }

    /** placeRelative as the copied shift action names it: placed at (x, y), mirrored in right-to-left layouts. */
    public static void drawAlignedLtr(PlacedDrawable scope, DrawTarget target, int x, int y) {
        drawRelative(scope, target, x, y);
    }

    // In right-to-left layouts the x position is mirrored within the content width
    public static void drawRelative(PlacedDrawable scope, DrawContext drawContext, int x, int y) {
        // x goes to the high 32 bits and y to the low 32; masking y keeps a negative y from
        // overwriting x, e.g. x=5, y=-1 gives 0x00000005FFFFFFFF.
        long offset = (long) x << 32 | y & 0xffffffffL;
        // Only right-to-left with a non-zero contentWidth mirrors, using new x = contentWidth -
        // drawContext.width - x: content width 100, child width 30 and x 10 give x 60, keeping the
        // same gap from the right edge.
        if (scope.textDirection() != WritingDirection.Ltr && scope.contentWidth() != 0) {
            long mirrored = (long) (scope.contentWidth() - drawContext.width - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            scope.applyClip(drawContext);
            drawContext.drawRaw(IntOffsets.add(mirrored, drawContext.scale), 0.0F, null);
            return;
        }
        scope.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(offset, drawContext.scale), 0.0F, null);
    }

    /**
     * Same placement as drawRelative, but draws with LayerDefaults.defaultLayer instead of no
     * layer block.
     */
    public static void drawRelativeWithLayer(PlacedDrawable scope, DrawContext drawContext, int x, int y) {
        Function1 layerBlock = LayerDefaults.defaultLayer;
        long offset = (long) x << 32 | y & 0xffffffffL;
        if (scope.textDirection() != WritingDirection.Ltr && scope.contentWidth() != 0) {
            long mirrored = (long) (scope.contentWidth() - drawContext.width - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            scope.applyClip(drawContext);
            drawContext.drawRaw(IntOffsets.add(mirrored, drawContext.scale), 0.0F, layerBlock);
            return;
        }
        scope.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(offset, drawContext.scale), 0.0F, layerBlock);
    }

    public static void drawWithLayer(PlacedDrawable scope, DrawContext drawContext, int x, int y, Function1 layerBlock, int flags) {
        // Bit 8 of flags selects the default layer in place of the passed block.
        Function1 block = (flags & 8) != 0 ? LayerDefaults.defaultLayer : layerBlock;
        long offset = y & 0xffffffffL | (long) x << 32;
        scope.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(offset, drawContext.scale), 0.0F, block);
    }

    public static void drawWithLayerAtOffset(PlacedDrawable scope, DrawContext drawContext, long offset) {
        Function1 layerBlock = LayerDefaults.defaultLayer;
        scope.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(offset, drawContext.scale), 0.0F, layerBlock);
    }

    public float baselineOffset(BaselineSource baselineProvider) {
        // Returns NaN for every source unless a subclass overrides it.
        return Float.NaN;
    }

    public abstract WritingDirection textDirection();

    public abstract int contentWidth();


    /**
     * Only ClipDrawContext targets take the clip flag; other targets are drawn unchanged.
     */
    public final void applyClip(DrawContext drawContext) {
        if (drawContext instanceof ClipDrawContext) {
            ((ClipDrawContext) drawContext).setClip(this.clipEnabled);
        }

    }

    /**
     * z is passed to drawRaw as is, with no layer block.
     */
    public final void drawWithOffset(DrawContext drawContext, int x, int y, float z) {
        this.applyClip(drawContext);
        drawContext.drawRaw(IntOffsets.add(y & 4294967295L | (long) x << 32, drawContext.scale), z, null);
    }


}
