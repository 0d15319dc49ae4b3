/*
 * Draws overscroll edge effects around a node's content, chosen by the constructor. In mode 0 it
 * draws content first and then paints each animating edge effect directly onto the canvas, shifted
 * by the PaddingValues held in cachedValue. In mode 1, on a hardware-accelerated canvas, it
 * records the content together with the edge effects and their opposite-edge "retract" effects
 * into one lazily created RenderNode, then draws that node. Both paths first push the draw size
 * into the shared OverscrollState and call invalidateEffects on it when any effect reports it
 * needs more frames.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Draws the four overscroll edge effects around node content. The constructor that is used sets
 * the mode. In mode 0 cachedValue is the PaddingValues used as padding. In mode 1 it starts null and
 * later holds the RenderNode.
 */
public final class EdgeEffectOverscrollEffect
extends DelegatingNode
implements DrawModifier {
    public Object cachedValue;
    /**
     * Shared with the scroll logic: receives the size on every draw, supplies the pointer position
     * used when pulling retract effects, and is told to invalidate while effects are still
     * running.
     */
    public final OverscrollState state;
    /**
     * Holds the four edge effects plus four retract effects, each possibly null until created
     * through getOrCreate…Effect or createEdgeEffect.
     */
    public final EdgeEffectSet edgeEffects;
    public final byte mode;

    /**
     * Mode 1: cachedValue stays null until getRenderNode first runs.
     */
    public EdgeEffectOverscrollEffect(ModifierContext modifierContext, OverscrollState overscrollState, EdgeEffectSet edgeEffectSet) {
        this.mode = 1;
        this.state = overscrollState;
        this.edgeEffects = edgeEffectSet;
        this.attach(modifierContext);
    }

    /**
     * Mode 0: the padding is stored in cachedValue and read back by draw on every frame.
     */
    public EdgeEffectOverscrollEffect(ModifierContext modifierContext, OverscrollState overscrollState, EdgeEffectSet edgeEffectSet, PaddingValues colorParam) {
        this.mode = 0;
        this.state = overscrollState;
        this.edgeEffects = edgeEffectSet;
        this.cachedValue = colorParam;
        this.attach(modifierContext);
    }

    /**
     * Returns EdgeEffect.draw's result, which is true while the effect still needs frames; draw
     * ORs these results into needsInvalidate.
     */
    public static boolean drawEdge(float rotation, EdgeEffect effect, Canvas canvas) {
        // With no rotation the effect draws in the canvas's own coordinates, so the save/restore
        // pair is skipped.
        if (rotation == 0.0F) {
            return effect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(rotation);
        boolean drawn = effect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    // offset packs x in the high 32 bits and y in the low 32 bits
    public static boolean drawEdgeWithOffset(float rotation, long offset, EdgeEffect effect, Canvas canvas) {
        // The translate runs after the rotate, so the offset is in rotated coordinates; for
        // example, with 270 degrees and offset (-2000, 16) the effect lands along the left edge of
        // a 2000-pixel-tall area, 16 pixels in.
        int save = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean drawn = effect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    /**
     * Valid only in mode 1, where cachedValue is either null or the node; the first call creates
     * the node and later calls return that same node.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode;
        RenderNode renderNode2 = (RenderNode)this.cachedValue;
        if (renderNode2 == null) {
            renderNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.cachedValue = renderNode;
        } else {
            renderNode = renderNode2;
        }
        return renderNode;
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        // mode 0 draws the effects straight onto the canvas, mode 1 records content and effects into a RenderNode
        switch (this.mode) {
            // Mode 0 path: content is drawn before the effects so the effects appear on top.
            case 0: {
                PaddingValues padding = (PaddingValues) this.cachedValue;
                DrawTarget drawTarget = scope.drawTarget;
                // The size is recorded before the empty check, so the state sees a zero size too.
                this.state.updateSize(drawTarget.getSize());
                if (SizeUtils.isEmpty(drawTarget.getSize())) {
                    scope.drawContent();
                } else {
                    scope.drawContent();
                    // The value is read and discarded; only the read itself matters here.
                    this.state.redrawState.getValue();
                    Canvas canvas = CanvasKt.getCanvas(drawTarget.params.getCanvas());
                    boolean needsInvalidate;
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.leftEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateLeftEffect();
                        // The low 32 bits of the size are the height; negating it and rotating 270
                        // degrees places the effect on the left edge, with the left padding
                        // (resolved for the layout direction) as the inset.
                        float offsetX = -Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL));
                        float offsetY = scope.toPx(padding.calculateLeft(scope.getLayoutDirection()));
                        needsInvalidate = drawEdgeWithOffset(270.0F,
                                (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL,
                                effect, canvas);
                    } else {
                        needsInvalidate = false;
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.topEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateTopEffect();
                        float offsetY = scope.toPx(padding.top);
                        // The draw call comes before the OR so that it always runs; with the
                        // operands swapped, a true needsInvalidate would short-circuit and skip
                        // drawing this edge.
                        needsInvalidate = drawEdgeWithOffset(0.0F,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL,
                                effect, canvas) || needsInvalidate;
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.rightEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateRightEffect();
                        // The width is rounded to whole pixels here, unlike the other edges, which
                        // use the raw float; for example, a width of 1080.4 gives an offset of
                        // padding minus 1080.
                        int width = UiUtils.roundToInt(Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)));
                        float offsetY = scope.toPx(padding.calculateRight(scope.getLayoutDirection())) + -(float) width;
                        needsInvalidate = drawEdgeWithOffset(90.0F,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL,
                                effect, canvas) || needsInvalidate;
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.bottomEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateBottomEffect();
                        float bottomPadding = scope.toPx(padding.bottom);
                        // After a 180-degree rotation both axes flip, so the translation is
                        // (-width, -height + bottomPadding); for example, 1080 by 2000 with 24
                        // pixels of padding gives (-1080, -1976).
                        float offsetX = -Float.intBitsToFloat((int) (drawTarget.getSize() >> 32));
                        float offsetY = -Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) + bottomPadding;
                        needsInvalidate = drawEdgeWithOffset(180.0F,
                                (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL,
                                effect, canvas) || needsInvalidate;
                    }
                    // A single invalidation covers all four edges if any of them still needs
                    // frames.
                    if (needsInvalidate) {
                        this.state.invalidateEffects();
                    }
                }
                return;
            }
            default: {
                DrawTarget drawTarget = scope.drawTarget;
                this.state.updateSize(drawTarget.getSize());
                Canvas canvas = CanvasKt.getCanvas(drawTarget.params.getCanvas());
                this.state.redrawState.getValue();
                if (SizeUtils.isEmpty(drawTarget.getSize())) {
                    scope.drawContent();
                } else if (!canvas.isHardwareAccelerated()) {
                    EdgeEffect topEffect = this.edgeEffects.topEffect;
                    if (topEffect != null) {
                        topEffect.finish();
                    }
                    EdgeEffect bottomEffect = this.edgeEffects.bottomEffect;
                    if (bottomEffect != null) {
                        bottomEffect.finish();
                    }
                    EdgeEffect leftEffect = this.edgeEffects.leftEffect;
                    if (leftEffect != null) {
                        leftEffect.finish();
                    }
                    EdgeEffect rightEffect = this.edgeEffects.rightEffect;
                    if (rightEffect != null) {
                        rightEffect.finish();
                    }
                    EdgeEffect topRetractEffect = this.edgeEffects.topRetractEffect;
                    if (topRetractEffect != null) {
                        topRetractEffect.finish();
                    }
                    EdgeEffect bottomRetractEffect = this.edgeEffects.bottomRetractEffect;
                    if (bottomRetractEffect != null) {
                        bottomRetractEffect.finish();
                    }
                    EdgeEffect leftRetractEffect = this.edgeEffects.leftRetractEffect;
                    if (leftRetractEffect != null) {
                        leftRetractEffect.finish();
                    }
                    EdgeEffect rightRetractEffect = this.edgeEffects.rightRetractEffect;
                    if (rightRetractEffect != null) {
                        rightRetractEffect.finish();
                    }
                    scope.drawContent();
                } else {
                    // The pixel value of 30 from scope is the extra room allowed for stretching on
                    // each side.
                    float maxStretch = scope.toPx(30.0F);
                    // An axis counts as active if a main effect on it is animating or a retract
                    // effect on it is stretched.
                    boolean verticalActive = EdgeEffectSet.isAnimating(this.edgeEffects.topEffect)
                            || EdgeEffectSet.isStretched(this.edgeEffects.topRetractEffect)
                            || EdgeEffectSet.isAnimating(this.edgeEffects.bottomEffect)
                            || EdgeEffectSet.isStretched(this.edgeEffects.bottomRetractEffect);
                    boolean horizontalActive = EdgeEffectSet.isAnimating(this.edgeEffects.leftEffect)
                            || EdgeEffectSet.isStretched(this.edgeEffects.leftRetractEffect)
                            || EdgeEffectSet.isAnimating(this.edgeEffects.rightEffect)
                            || EdgeEffectSet.isStretched(this.edgeEffects.rightRetractEffect);
                    // the render node gets extra room along the axis that is not being stretched
                    if (verticalActive && horizontalActive) {
                        // With both axes active, the node matches the canvas exactly and neither
                        // offset is applied later.
                        this.getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
                    } else if (verticalActive) {
                        RenderNode node = this.getRenderNode();
                        int width = canvas.getWidth();
                        // Only the vertical axis is active, so extra width is added on both sides;
                        // for example, with maxStretch 90 and width 1080 the node is 1260 wide.
                        node.setPosition(0, 0, UiUtils.roundToInt(maxStretch) * 2 + width, canvas.getHeight());
                    } else {
                        // With no active effect the RenderNode is skipped entirely and the content
                        // is drawn plainly.
                        if (!horizontalActive) {
                            scope.drawContent();
                            return;
                        }
                        RenderNode node = this.getRenderNode();
                        int width = canvas.getWidth();
                        int height = canvas.getHeight();
                        node.setPosition(0, 0, width, UiUtils.roundToInt(maxStretch) * 2 + height);
                    }
                    // Everything drawn from here until endRecording goes into the node rather than
                    // onto the real canvas.
                    RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
                    boolean leftRetractStretched = EdgeEffectSet.isStretched(this.edgeEffects.leftRetractEffect);
                    Orientation horizontal = Orientation.Horizontal;
                    // A stretched left retract effect is drawn with the right edge's 90-degree
                    // rotation and finished at once, so it shows for this frame only and does not
                    // feed needsInvalidate.
                    if (leftRetractStretched) {
                        EdgeEffect retract = this.edgeEffects.leftRetractEffect;
                        if (retract == null) {
                            retract = this.edgeEffects.createEdgeEffect(horizontal);
                            this.edgeEffects.leftRetractEffect = retract;
                        }
                        drawEdge(90.0F, retract, recordingCanvas);
                        retract.finish();
                    }
                    boolean needsInvalidate;
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.leftEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateLeftEffect();
                        needsInvalidate = drawEdge(270.0F, effect, recordingCanvas);
                        if (EdgeEffectSet.isStretched(this.edgeEffects.leftEffect)) {
                            // The left and right edges take the pointer's low 32 bits, the
                            // vertical coordinate; the top and bottom edges take the high 32 bits.
                            float position = Float.intBitsToFloat((int) (this.state.getPointerPosition() & 0xffffffffL));
                            EdgeEffect retract = this.edgeEffects.leftRetractEffect;
                            if (retract == null) {
                                retract = this.edgeEffects.createEdgeEffect(horizontal);
                                this.edgeEffects.leftRetractEffect = retract;
                            }
                            // Below API 31 the distance defaults to 0, so onPull is called with
                            // zero distance.
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = EdgeEffectApi31.getDistance(effect);
                            } else {
                                distance = 0.0F;
                            }
                            // The retract effect is drawn on the opposite edge with the opposite
                            // rotation, so the displacement is mirrored; for example, a position
                            // of 0.25 becomes 0.75.
                            float displacement = 1.0F - position;
                            if (sdk >= 31) {
                                EdgeEffectApi31.onPullDistance(retract, distance, displacement);
                            } else {
                                retract.onPull(distance, displacement);
                            }
                        }
                    } else {
                        needsInvalidate = false;
                    }
                    boolean topRetractStretched = EdgeEffectSet.isStretched(this.edgeEffects.topRetractEffect);
                    Orientation vertical = Orientation.Vertical;
                    if (topRetractStretched) {
                        EdgeEffect retract = this.edgeEffects.topRetractEffect;
                        if (retract == null) {
                            retract = this.edgeEffects.createEdgeEffect(vertical);
                            this.edgeEffects.topRetractEffect = retract;
                        }
                        drawEdge(180.0F, retract, recordingCanvas);
                        retract.finish();
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.topEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateTopEffect();
                        needsInvalidate = drawEdge(0.0F, effect, recordingCanvas) || needsInvalidate;
                        if (EdgeEffectSet.isStretched(this.edgeEffects.topEffect)) {
                            // Unlike the left and bottom edges, the top pull passes the position
                            // unmirrored, as the right edge does.
                            float position = Float.intBitsToFloat((int) (this.state.getPointerPosition() >> 32));
                            EdgeEffect retract = this.edgeEffects.topRetractEffect;
                            if (retract == null) {
                                retract = this.edgeEffects.createEdgeEffect(vertical);
                                this.edgeEffects.topRetractEffect = retract;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = EdgeEffectApi31.getDistance(effect);
                            } else {
                                distance = 0.0F;
                            }
                            if (sdk >= 31) {
                                EdgeEffectApi31.onPullDistance(retract, distance, position);
                            } else {
                                retract.onPull(distance, position);
                            }
                        }
                    }
                    // The same draw-then-finish step as the left retract, using the left edge's
                    // 270-degree rotation.
                    if (EdgeEffectSet.isStretched(this.edgeEffects.rightRetractEffect)) {
                        EdgeEffect retract = this.edgeEffects.rightRetractEffect;
                        if (retract == null) {
                            retract = this.edgeEffects.createEdgeEffect(horizontal);
                            this.edgeEffects.rightRetractEffect = retract;
                        }
                        drawEdge(270.0F, retract, recordingCanvas);
                        retract.finish();
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.rightEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateRightEffect();
                        needsInvalidate = drawEdge(90.0F, effect, recordingCanvas) || needsInvalidate;
                        if (EdgeEffectSet.isStretched(this.edgeEffects.rightEffect)) {
                            float position = Float.intBitsToFloat((int) (this.state.getPointerPosition() & 0xffffffffL));
                            EdgeEffect retract = this.edgeEffects.rightRetractEffect;
                            if (retract == null) {
                                retract = this.edgeEffects.createEdgeEffect(horizontal);
                                this.edgeEffects.rightRetractEffect = retract;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = EdgeEffectApi31.getDistance(effect);
                            } else {
                                distance = 0.0F;
                            }
                            if (sdk >= 31) {
                                EdgeEffectApi31.onPullDistance(retract, distance, position);
                            } else {
                                retract.onPull(distance, position);
                            }
                        }
                    }
                    // The bottom retract is drawn with the top edge's zero rotation.
                    if (EdgeEffectSet.isStretched(this.edgeEffects.bottomRetractEffect)) {
                        EdgeEffect retract = this.edgeEffects.bottomRetractEffect;
                        if (retract == null) {
                            retract = this.edgeEffects.createEdgeEffect(vertical);
                            this.edgeEffects.bottomRetractEffect = retract;
                        }
                        drawEdge(0.0F, retract, recordingCanvas);
                        retract.finish();
                    }
                    if (EdgeEffectSet.isAnimating(this.edgeEffects.bottomEffect)) {
                        EdgeEffect effect = this.edgeEffects.getOrCreateBottomEffect();
                        needsInvalidate = drawEdge(180.0F, effect, recordingCanvas) || needsInvalidate;
                        if (EdgeEffectSet.isStretched(this.edgeEffects.bottomEffect)) {
                            float position = Float.intBitsToFloat((int) (this.state.getPointerPosition() >> 32));
                            EdgeEffect retract = this.edgeEffects.bottomRetractEffect;
                            if (retract == null) {
                                retract = this.edgeEffects.createEdgeEffect(vertical);
                                this.edgeEffects.bottomRetractEffect = retract;
                            }
                            int sdk = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdk >= 31) {
                                distance = EdgeEffectApi31.getDistance(effect);
                            } else {
                                distance = 0.0F;
                            }
                            float displacement = 1.0F - position;
                            if (sdk >= 31) {
                                EdgeEffectApi31.onPullDistance(retract, distance, displacement);
                            } else {
                                retract.onPull(distance, displacement);
                            }
                        }
                    }
                    // Retract effects never set this flag; only the four main effects do.
                    if (needsInvalidate) {
                        this.state.invalidateEffects();
                    }
                    // Content is shifted only along an axis that received extra room, which
                    // centres it inside the enlarged node.
                    float offsetX;
                    if (horizontalActive) {
                        offsetX = 0.0F;
                    } else {
                        offsetX = maxStretch;
                    }
                    float offsetY;
                    if (verticalActive) {
                        offsetY = 0.0F;
                    } else {
                        offsetY = maxStretch;
                    }
                    // redirect the content drawing into the render node's recording canvas
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    CanvasWrapper recordingWrapper = new CanvasWrapper();
                    recordingWrapper.canvas = recordingCanvas;
                    long size = drawTarget.getSize();
                    // The current density, layout direction, canvas, size and layer are saved so
                    // the finally block can restore them even if drawContent throws.
                    DensityScope previousDensity = drawTarget.params.getDensity();
                    LayoutDirection previousLayoutDirection = drawTarget.params.getLayoutDirection();
                    CanvasProvider previousCanvas = drawTarget.params.getCanvas();
                    long previousSize = drawTarget.params.getSize();
                    DrawParameters params = drawTarget.params;
                    LayerHolder previousLayer = (LayerHolder) params.layer;
                    params.setDensity(scope);
                    params.setLayoutDirection(layoutDirection);
                    params.setCanvas(recordingWrapper);
                    params.setSize(size);
                    // The layer is cleared while drawing into the recording canvas and put back
                    // afterward.
                    params.layer = null;
                    recordingWrapper.save();
                    float backX;
                    float backY;
                    try {
                        ((TranslatableLayer) drawTarget.params.transform).translate(offsetX, offsetY);
                        // If drawContent throws, the translation is undone before rethrowing, so
                        // the transform is not left shifted.
                        try {
                            scope.drawContent();
                        } catch (Throwable throwable) {
                            ((TranslatableLayer) drawTarget.params.transform).translate(-offsetX, -offsetY);
                            throw throwable;
                        }
                        TranslatableLayer transform = (TranslatableLayer) drawTarget.params.transform;
                        backX = -offsetX;
                        backY = -offsetY;
                        // Undoes the content shift; backX and backY are kept for placing the node
                        // on the real canvas.
                        transform.translate(backX, backY);
                    } finally {
                        // Runs on both normal and exceptional exits, so the draw parameters always
                        // return to their previous values.
                        recordingWrapper.restore();
                        DrawParameters restoredParams = drawTarget.params;
                        restoredParams.setDensity(previousDensity);
                        restoredParams.setLayoutDirection(previousLayoutDirection);
                        restoredParams.setCanvas(previousCanvas);
                        restoredParams.setSize(previousSize);
                        restoredParams.layer = previousLayer;
                    }
                    this.getRenderNode().endRecording();
                    int save = canvas.save();
                    // Drawing the node at minus the offset cancels the shift used inside it; for
                    // example, content recorded at x 90 in a 1260-wide node ends up at x 0 on the
                    // canvas.
                    canvas.translate(backX, backY);
                    canvas.drawRenderNode(this.getRenderNode());
                    canvas.restoreToCount(save);
                }
                return;
            }
        }
    }
}
