/*
 * Draws one frame of an animated indicator when invoked with a DrawingScope: a thin outline path,
 * then a rounded rectangle and an oval, then a two-line cross. All geometry and colours are fixed
 * at construction except the ten State values, which are read on every call so each frame uses
 * their current numbers. The rectangle and the oval each go to DrawHelpers.drawShape together with
 * the outline path, an offset built from their bounds plus amount times factor, a scale State and
 * an alpha of 1 minus progress. Offsets, centres and corner radii travel as two floats packed into
 * one long, with x in the high half and y in the low half.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Path;
import android.graphics.RectF;

public final class CircularProgressDrawer implements Function1 {
    public final unnamed.Path outlinePath;
    public final boolean emphasized;
    /**
     * Lowers the outline's alpha linearly: at 0 the outline keeps its full base alpha, and at 1 it
     * is transparent.
     */
    public final float fade;
    /**
     * Used only to set the alpha of the rectangle and the oval, which is 1 minus progress, so a
     * progress of 0.3 gives 0.7.
     */
    public final float progress;
    public final BoundsRect rectBounds;
    public final BoundsRect ovalBounds;
    public final float crossScale;
    public final long crossColor;
    public final float crossAlpha;
    /**
     * Packed centre of the cross, x in the high 32 bits and y in the low 32 bits, unpacked the
     * same way in invoke.
     */
    public final long crossCenter;
    /**
     * Both radii are reused for all four corners of the rounded rectangle.
     */
    public final float cornerRadiusX;
    public final float cornerRadiusY;
    /**
     * Each State here must hold a Number, because invoke casts getValue() to Number.
     */
    public final State rectXFactor;
    public final State rectXAmount;
    public final State rectYFactor;
    public final State rectYAmount;
    public final State rectScale;
    public final State ovalXFactor;
    /**
     * ovalXAmount and ovalYAmount also stretch the cross arms and set the cross's stroke width,
     * not only the oval's offset.
     */
    public final State ovalXAmount;
    public final State ovalYFactor;
    public final State ovalYAmount;
    public final State ovalScale;

    public CircularProgressDrawer(unnamed.Path outlinePath, boolean emphasized, float fade, float progress,
            BoundsRect rectBounds, BoundsRect ovalBounds, float crossScale, long crossColor, float crossAlpha,
            long crossCenter, float cornerRadiusX, float cornerRadiusY, State rectXFactor,
            State rectXAmount, State rectYFactor, State rectYAmount, State rectScale,
            State ovalXFactor, State ovalXAmount, State ovalYFactor, State ovalYAmount,
            State ovalScale) {
        this.outlinePath = outlinePath;
        this.emphasized = emphasized;
        this.fade = fade;
        this.progress = progress;
        this.rectBounds = rectBounds;
        this.ovalBounds = ovalBounds;
        this.crossScale = crossScale;
        this.crossColor = crossColor;
        this.crossAlpha = crossAlpha;
        this.crossCenter = crossCenter;
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
        this.rectXFactor = rectXFactor;
        this.rectXAmount = rectXAmount;
        this.rectYFactor = rectYFactor;
        this.rectYAmount = rectYAmount;
        this.rectScale = rectScale;
        this.ovalXFactor = ovalXFactor;
        this.ovalXAmount = ovalXAmount;
        this.ovalYFactor = ovalYFactor;
        this.ovalYAmount = ovalYAmount;
        this.ovalScale = ovalScale;
    }

    @Override
    public final Object invoke(Object arg) {
        BoundsRect oval = this.ovalBounds;
        float ovalTop = oval.top;
        float ovalLeft = oval.left;
        // The argument must be a DrawingScope; anything else fails this cast.
        DrawingScope scope = (DrawingScope) arg;
        long baseColor = ColorUtils.DEFAULT_COLOR;
        boolean emphasized = this.emphasized;
        // Emphasized outlines get a slightly stronger base alpha; with fade 0.25 and emphasized
        // set, the outline alpha is 0.75 × 0.22 = 0.165.
        float baseAlpha = emphasized ? 0.22F : 0.2F;
        long outlineColor = ColorUtils.withAlpha((1.0F - fade) * baseAlpha, baseColor);
        // The stroke width is 0.6 converted through the scope's toPx.
        StrokeStyle stroke = new StrokeStyle(scope.toPx(0.6F), 0.0F, 0, 0, 30);
        unnamed.Path outline = this.outlinePath;
        DrawingScope.drawPathWithDefaults(scope, outline, outlineColor, 0.0F, stroke, 52);
        unnamed.Path roundRectPath = unnamed.Path.create();
        // Two floats are packed into one long: x in the high 32 bits, y in the low 32 bits
        long packedRadius = (long) Float.floatToRawIntBits(cornerRadiusX) << 32
                | Float.floatToRawIntBits(cornerRadiusY) & 0xffffffffL;
        // Unpacking gives back cornerRadiusX and cornerRadiusY bit for bit, and the pair is packed
        // again below as the one corner-radius long shared by all four corners.
        float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (packedRadius & 0xffffffffL));
        BoundsRect rect = this.rectBounds;
        float rectLeft = rect.left;
        float rectTop = rect.top;
        float rectRight = rect.right;
        float rectBottom = rect.bottom;
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
        unnamed.Path.addRoundRect(roundRectPath, new RoundRectShape(rectLeft, rectTop, rectRight, rectBottom,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius));
        // The oval uses a fresh Path whose RectF is created here if create() left it null, then
        // filled from the oval bounds before addOval reads it.
        unnamed.Path ovalPath = unnamed.Path.create();
        RectF ovalRect = ovalPath.rect;
        if (ovalRect == null) {
            ovalRect = new RectF();
            ovalPath.rect = ovalRect;
        }
        ovalRect.set(ovalLeft, ovalTop, oval.right, oval.bottom);
        Path path = ovalPath.path;
        RectF pathRect = ovalPath.rect;
        path.addOval(pathRect, unnamed.Path.toDirection(PathDirection.CounterClockwise));
        float alpha = 1.0F - this.progress;
        float rectLeftEdge = rect.left;
        float rectXFactorValue = ((Number) rectXFactor.getValue()).floatValue();
        // The offset x is the rect's left edge moved by amount × factor; for left 10, amount 0.5
        // and factor 8 it is 14. The offset y is found the same way from the top edge.
        float rectX = ((Number) rectXAmount.getValue()).floatValue() * rectXFactorValue + rectLeftEdge;
        float rectTopEdge = rect.top;
        float rectYFactorValue = ((Number) rectYFactor.getValue()).floatValue();
        float rectY = ((Number) rectYAmount.getValue()).floatValue() * rectYFactorValue + rectTopEdge;
        long rectXBits = Float.floatToRawIntBits(rectX);
        DrawHelpers.drawShape(scope, outline, roundRectPath,
                Float.floatToRawIntBits(rectY) & 0xffffffffL | rectXBits << 32,
                ((Number) rectScale.getValue()).floatValue(), alpha, emphasized);
        float ovalXFactorValue = ((Number) ovalXFactor.getValue()).floatValue();
        State ovalXAmount = this.ovalXAmount;
        // The oval's offset follows the same rule from its own left and top edges and its own
        // States.
        float ovalX = ((Number) ovalXAmount.getValue()).floatValue() * ovalXFactorValue + ovalLeft;
        float ovalYFactorValue = ((Number) this.ovalYFactor.getValue()).floatValue();
        State ovalYAmount = this.ovalYAmount;
        float ovalY = ((Number) ovalYAmount.getValue()).floatValue() * ovalYFactorValue + ovalTop;
        DrawHelpers.drawShape(scope, outline, ovalPath,
                (long) Float.floatToRawIntBits(ovalX) << 32 | Float.floatToRawIntBits(ovalY) & 0xffffffffL,
                ((Number) ovalScale.getValue()).floatValue(), alpha, emphasized);
        float scale = this.crossScale;
        // Each arm's half-extent is 5.5 × crossScale, scaled per axis by the oval amounts, and the
        // stroke width is the average of the amounts times 2.2 × crossScale. With crossScale 2, an
        // x amount of 1 and a y amount of 0.5, this gives halfWidth 11, halfHeight 5.5 and a
        // stroke of 0.75 × 4.4 = 3.3.
        float armLength = 5.5F * scale;
        float halfWidth = ((Number) ovalXAmount.getValue()).floatValue() * armLength;
        float halfHeight = armLength * ((Number) ovalYAmount.getValue()).floatValue();
        float xAmount = ((Number) ovalXAmount.getValue()).floatValue();
        float strokeWidth = (((Number) ovalYAmount.getValue()).floatValue() + xAmount) / 2.0F * (scale * 2.2F);
        long lineColor = ColorUtils.withAlpha(crossAlpha, crossColor);
        long center = this.crossCenter;
        int centerXBits = (int) (center >> 32);
        float firstStartX = Float.intBitsToFloat(centerXBits) - halfWidth;
        int centerYBits = (int) (center & 0xffffffffL);
        float firstStartY = Float.intBitsToFloat(centerYBits) - halfHeight;
        long firstStart = (long) Float.floatToRawIntBits(firstStartX) << 32
                | Float.floatToRawIntBits(firstStartY) & 0xffffffffL;
        float firstEndX = Float.intBitsToFloat(centerXBits) + halfWidth;
        float firstEndY = Float.intBitsToFloat(centerYBits) + halfHeight;
        long firstEndXBits = Float.floatToRawIntBits(firstEndX);
        // The first diagonal runs from the centre minus the half-extents to the centre plus them;
        // with centre (50, 50) and the numbers above, it runs from (39, 44.5) to (61, 55.5).
        DrawingScope.drawLineWithDefaults(scope, lineColor, firstStart,
                Float.floatToRawIntBits(firstEndY) & 0xffffffffL | firstEndXBits << 32, strokeWidth, 1, 480);
        float secondStartX = Float.intBitsToFloat(centerXBits) + halfWidth;
        float secondStartY = Float.intBitsToFloat(centerYBits) - halfHeight;
        long secondStart = (long) Float.floatToRawIntBits(secondStartX) << 32
                | Float.floatToRawIntBits(secondStartY) & 0xffffffffL;
        float secondEndX = Float.intBitsToFloat(centerXBits) - halfWidth;
        float secondEndY = Float.intBitsToFloat(centerYBits) + halfHeight;
        // The second diagonal mirrors x and runs from (61, 44.5) to (39, 55.5), so the two lines
        // cross at the centre.
        DrawingScope.drawLineWithDefaults(scope, lineColor, secondStart,
                (long) Float.floatToRawIntBits(secondEndX) << 32 | Float.floatToRawIntBits(secondEndY) & 0xffffffffL,
                strokeWidth, 1, 480);
        return UnitResult.INSTANCE;
    }
}
