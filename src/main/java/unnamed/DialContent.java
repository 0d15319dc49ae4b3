package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composable body for the dial. It lays out a track whose length grows with progress, a round
 * highlight thumb that follows an offset state, and a text field on top, with an optional trailing
 * slot.
 */
public final class DialContent implements h81 {
    public final float progress;
    public final float scale;
    public final float inset;
    public final b50 tickContent;
    public final ProgressSource valueSource;
    public final boolean snapToEnd;
    public final boolean isPressed;
    public final ScrollHost ripple;
    public final float elevation;
    public final z23 borderColor;
    public final yg3 offsetX;
    public final yg3 offsetY;
    public final yg3 widthScale;
    public final yg3 heightScale;
    public final float strokeWidth;
    public final yg3 deltaX;
    public final yg3 deltaY;
    public final yg3 ringScaleX;
    public final yg3 ringScaleY;
    public final yg3 tintState;
    public final yg3 alphaState;
    public final yg3 trackAlpha;
    public final yg3 thumbTint;
    public final yg3 trackTint;
    public final yg3 borderTint;
    public final d51 layoutModifier;
    public final s71 onDragHandler;
    public final qb2 offsetState;
    public final qb2 colorScheme;
    public final qb2 hoverState;
    public final qb2 pressState;
    public final qb2 focusState;
    public final qb2 dragState;
    public final qb2 activeState;
    public final String contentDescription;
    public final b50 trailingContent;

    public DialContent(float progress, float scale, float inset, b50 tickContent, ProgressSource valueSource, boolean snapToEnd, boolean isPressed, ScrollHost ripple, float elevation, z23 borderColor, yg3 offsetX, yg3 offsetY, yg3 widthScale, yg3 heightScale, float strokeWidth, yg3 deltaX, yg3 deltaY, yg3 ringScaleX, yg3 ringScaleY, yg3 tintState, yg3 alphaState, yg3 trackAlpha, yg3 thumbTint, yg3 trackTint, yg3 borderTint, d51 layoutModifier, s71 onDragHandler, qb2 offsetState, qb2 colorScheme, qb2 hoverState, qb2 pressState, qb2 focusState, qb2 dragState, qb2 activeState, String contentDescription, b50 trailingContent) {
        this.progress = progress;
        this.scale = scale;
        this.inset = inset;
        this.tickContent = tickContent;
        this.valueSource = valueSource;
        this.snapToEnd = snapToEnd;
        this.isPressed = isPressed;
        this.ripple = ripple;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.strokeWidth = strokeWidth;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.ringScaleX = ringScaleX;
        this.ringScaleY = ringScaleY;
        this.tintState = tintState;
        this.alphaState = alphaState;
        this.trackAlpha = trackAlpha;
        this.thumbTint = thumbTint;
        this.trackTint = trackTint;
        this.borderTint = borderTint;
        this.layoutModifier = layoutModifier;
        this.onDragHandler = onDragHandler;
        this.offsetState = offsetState;
        this.colorScheme = colorScheme;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.focusState = focusState;
        this.dragState = dragState;
        this.activeState = activeState;
        this.contentDescription = contentDescription;
        this.trailingContent = trailingContent;
    }

    /**
     * Takes the layout scope, the composer and the changed flags. It always returns nu3.b.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        en it = (en) obj;
        yd1 $composer = (yd1) obj2;
        int $dirty = (Integer) obj3;
        // Bits under mask 6 describe `it`: 4 means changed, 2 means unchanged. They are only
        // computed here when the caller left them unset.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.g(it) ? 4 : 2;
        }
        // The body is skipped only when the flags under mask 19 equal 18. In that case the
        // else-branch calls t9u0 instead.
        if ($composer.m3n4($dirty & 1, ($dirty & 19) != 18)) {
            float scale = this.scale;
            // Worked example: inset 4 and scale 2 give (16 + 4) * 2 = 40.
            float edgeOffset = (16.0f + this.inset) * scale;
            float maxHeight = j80.i(it.c);
            float progress = this.progress;
            Float fValueOf = progress;
            Float fValueOf2 = 0.0f;
            Integer changedFlags = 48;
            // The tick content receives the current progress and 0 as its two values, with changed
            // flags 48.
            this.tickContent.q(fValueOf, fValueOf2, $composer, changedFlags);
            float handleSize = 18.0f * scale;
            int xBits = Float.floatToRawIntBits(maxHeight - 40.0f * scale);
            float minLength = scale * 36.0f;
            // x and y packed as raw float bits into one long
            long anchor = (long) xBits << 32 | Float.floatToRawIntBits(scale * 48.0f / 2.0f) & 0xffffffffL;
            // anchorX is maxHeight - 40*scale and anchorY is 24*scale. For scale 1 and maxHeight
            // 300 they are 260 and 24.
            int anchorX = (int) (anchor >> 32);
            // Worked example: scale 1, inset 0 and anchorX 260 give 260 - 18 - 12 - 16 = 214.
            float width = Float.intBitsToFloat(anchorX) - handleSize - 12.0f * scale - edgeOffset;
            // Width never drops below 36*scale, even when the available height is small.
            if (width < minLength) {
                width = minLength;
            }
            // Worked example: width 214, edgeOffset 16 and anchorX 260 give 107 + 16 - 260 = -137.
            // This value multiplies every offset, so a positive offset moves toward smaller x.
            float travel = width / 2.0f + edgeOffset - Float.intBitsToFloat(anchorX);
            // The track length runs linearly from minLength at progress 0 to width at progress 1.
            // For width 214 at progress 0.5 it is 36 + 178*0.5 = 125.
            float trackLength = (width - minLength) * progress + minLength;
            float target = ((Number) this.valueSource.value.getValue()).floatValue();
            qb2 offsetState = this.offsetState;
            float thumbDelta = target - ((Number) offsetState.getValue()).floatValue();
            // t saturates at 1 once |thumbDelta| reaches 0.0025.
            float t = yl1.m(Math.abs(thumbDelta) / 0.0025f, 0.0f, 1.0f);
            // The factor 1 + 1.5*t²(3-2t) goes from 1 up to 2.5. A delta of 0.00125 gives t = 0.5
            // and a factor of 1.75.
            float dampenedDelta = thumbDelta * travel * ((3.0f - t * 2.0f) * (1.5f * t * t) + 1.0f);
            float anchorXValue = Float.intBitsToFloat(anchorX);
            // The thumb center includes the amplified lag toward the target, not just the stored
            // offset.
            float thumbCenter = ((Number) offsetState.getValue()).floatValue() * travel + anchorXValue + dampenedDelta;
            float halfTrack = trackLength / 2.0f;
            float thumbTop = thumbCenter - halfTrack;
            float thumbBottom = thumbCenter + halfTrack;
            // t2 climbs from 0 to 1 while progress moves from 0.1 to 0.3.
            float t2 = yl1.m((progress - 0.1f) / 0.2f, 0.0f, 1.0f);
            float dotScaleProgress = xe2.b(t2, 2.0f, 3.0f, t2 * t2);
            // At progress 1 the highlight ignores dampenedDelta and sits on anchorX.
            float highlightX = (1.0f - progress) * dampenedDelta + Float.intBitsToFloat(anchorX);
            int anchorY = (int) (anchor & 0xffffffffL);
            float anchorYValue = Float.intBitsToFloat(anchorY);
            long highlightBase = (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(anchorYValue) & 0xffffffffL;
            float baseX = Float.intBitsToFloat((int) (highlightBase >> 32));
            yg3 deltaX = this.deltaX;
            float highlightPosX = ((Number) deltaX.getValue()).floatValue() + baseX;
            float baseY = Float.intBitsToFloat((int) (highlightBase & 0xffffffffL));
            yg3 deltaY = this.deltaY;
            float highlightPosY = ((Number) deltaY.getValue()).floatValue() + baseY;
            // The highlight x and y are packed the same way as anchor, with x in the high 32 bits.
            long highlightPos = (long) Float.floatToRawIntBits(highlightPosX) << 32 | Float.floatToRawIntBits(highlightPosY) & 0xffffffffL;
            yg3 ringScaleX = this.ringScaleX;
            float currentThumbWidth = ((Number) ringScaleX.getValue()).floatValue() * handleSize;
            yg3 ringScaleY = this.ringScaleY;
            float currentThumbHeight = ((Number) ringScaleY.getValue()).floatValue() * handleSize;
            // This divides by scale so the field size is in unscaled units, matching the 36/40
            // height below.
            float fieldWidth = trackLength / scale;
            // The field height is 36 at progress 0 and 40 at progress 1.
            float fieldHeight = 4.0f * progress + 36.0f;
            float centerX = (thumbTop + thumbBottom) / 2.0f;
            float centerY = Float.intBitsToFloat(anchorY);
            float halfLength = (thumbBottom - thumbTop) / 2.0f;
            float halfThickness = fieldHeight * scale / 2.0f;
            yg3 offsetX = this.offsetX;
            float boundsX = ((Number) offsetX.getValue()).floatValue() + centerX;
            yg3 offsetY = this.offsetY;
            float boundsY = ((Number) offsetY.getValue()).floatValue() + centerY;
            yg3 widthScale = this.widthScale;
            float halfWidth = ((Number) widthScale.getValue()).floatValue() * halfLength;
            yg3 heightScale = this.heightScale;
            float halfHeight = ((Number) heightScale.getValue()).floatValue() * halfThickness;
            float left = boundsX - halfWidth;
            float top = boundsY - halfHeight;
            float right = boundsX + halfWidth;
            float bottom = boundsY + halfHeight;
            // The animated offsets shift the bounds, and the width and height scales stretch them
            // about the track center.
            gy2 bounds = new gy2(left, top, right, bottom);
            float gapStart = Float.intBitsToFloat(anchorX) - handleSize;
            float anchorXValue2 = Float.intBitsToFloat(anchorX);
            // This is measured from the undamped thumb end (offset*travel + anchorX + halfTrack),
            // so dampenedDelta does not affect the gap.
            float gap = gapStart - (((Number) offsetState.getValue()).floatValue() * travel + anchorXValue2 + halfTrack);
            float absX = Math.abs(((Number) offsetX.getValue()).floatValue());
            float absXY = Math.abs(((Number) offsetY.getValue()).floatValue()) + absX;
            float absSum = Math.abs(((Number) deltaX.getValue()).floatValue()) + absXY;
            // The thumb counts as moving once the summed absolute offsets and deltas exceed
            // 0.001*scale.
            boolean isMoving = Math.abs(((Number) deltaY.getValue()).floatValue()) + absSum > 0.001f * scale;
            int thumbY = (int) (highlightPos & 0xffffffffL);
            int thumbX = (int) (highlightPos >> 32);
            gy2 thumbBounds = new gy2(Float.intBitsToFloat(thumbX) - currentThumbWidth, Float.intBitsToFloat(thumbY) - currentThumbHeight,
                    Float.intBitsToFloat(thumbX) + currentThumbWidth, Float.intBitsToFloat(thumbY) + currentThumbHeight);
            float minHalf = Math.min(halfLength, halfThickness);
            float cornerRadius = ((Number) widthScale.getValue()).floatValue() * minHalf;
            boolean snapToEnd = this.snapToEnd;
            // ki1.s is used only with snapToEnd set, progress at least 0.999 and the thumb moving.
            // Every other case blends with the gap.
            float blendRadius = snapToEnd && progress >= 0.999f && isMoving ? ki1.s(bounds, thumbBounds, cornerRadius) : gap;
            y5 trackPath = ki1.$b_(bounds, highlightPos, currentThumbWidth, currentThumbHeight, blendRadius, scale, cornerRadius, Math.min(bottom - top, right - left) / 2.0f);
            // t3 is 1 at progress 0 and reaches 0 once progress is 0.05 or more.
            float t3 = yl1.m(1.0f - progress / 0.05f, 0.0f, 1.0f);
            float fadeAlpha = xe2.b(t3, 2.0f, 3.0f, t3 * t3);
            float ringAlpha = 1.0f - ki1.u(blendRadius, scale);
            // The fade-in term keeps the outer layer visible near progress 0 even when ringAlpha
            // is low.
            float alpha = Math.max(ringAlpha, fadeAlpha);
            int trackPadding = ((of0) $composer.k(a70.i)).dDeEfF(48.0f);
            y5 trackPathWithPadding = a6.b();
            float paddingValue = trackPadding;
            // The same padding is packed into both halves, so the path is offset equally in x and
            // y.
            trackPathWithPadding.b(trackPath, (long) Float.floatToRawIntBits(paddingValue) << 32 | Float.floatToRawIntBits(paddingValue) & 0xffffffffL);
            boolean pathChanged = $composer.i(trackPathWithPadding);
            Object it2 = $composer.g7h8();
            sy3 empty = g60.b;
            // The remembered outline is rebuilt when the padded path changed or the slot still
            // holds the empty sentinel. The remembers below follow the same rule with their own
            // keys.
            if (pathChanged || it2 == empty) {
                it2 = new PathOutline(trackPathWithPadding, (byte) 0);
                $composer.A(it2);
            }
            h81 shapeProvider = (h81) it2;
            le1 trackShape = new le1(shapeProvider);
            ix0 thumbModifier = od3.d;
            boolean paddingChanged = $composer.e(trackPadding);
            Object it3 = $composer.g7h8();
            if (paddingChanged || it3 == empty) {
                it3 = new PaddingOffset(trackPadding, (byte) 0);
                $composer.A(it3);
            }
            boolean isPressed = this.isPressed;
            // Two shadow layers share the track shape. When pressed, the first is stronger (0.16
            // vs 0.09) and the second weaker (0.04 vs 0.18).
            w72 thumbFinalModifier = u42.q(gl1.o(gl1.o(hw3.cl(thumbModifier, (h81) it3), trackShape,
                    new ab3(5.0f, ju.c, 0L, isPressed ? 0.16f : 0.09f, 44, 0)), trackShape,
                    new ab3(9.23f, ju.d, 0L, isPressed ? 0.04f : 0.18f, 44, 0)), trackShape);
            z23 borderShape = a33.b(0.0f);
            ScrollHost ripple = this.ripple;
            float elevation = this.elevation;
            ym.b(ra1.b(thumbFinalModifier, ripple, borderShape, 0.0f, elevation, 0.0f, $composer, 113246208, 52), $composer, 0);
            af1 outerLayer = df1.b($composer);
            float outerX = centerX - halfLength;
            float outerY = centerY - halfThickness;
            float outerWidth = halfLength * 2.0f;
            float outerHeight = halfThickness * 2.0f;
            ml center = ms0.g;
            w72 outerAligned = it.b(center);
            // The top-left corner of the unstretched track is the key for the remembered offset.
            boolean outerOffsetChanged = $composer.d(outerX) | $composer.d(outerY);
            Object outerOffset = $composer.g7h8();
            if (outerOffsetChanged || outerOffset == empty) {
                outerOffset = new BoxOffset(outerX, outerY, (byte) 0);
                $composer.A(outerOffset);
            }
            // Sizes were computed multiplied by scale, so they are divided by scale here before
            // sizing.
            w72 outerSized = od3.l(hw3.bd(outerAligned, (s71) outerOffset), outerWidth / scale, outerHeight / scale);
            z23 borderColor = this.borderColor;
            boolean outerLayerChanged = $composer.i(outerLayer) | $composer.g(borderColor) | $composer.g(offsetX) | $composer.g(offsetY) | $composer.g(widthScale) | $composer.g(heightScale);
            Object outerTransform = $composer.g7h8();
            if (outerLayerChanged || outerTransform == empty) {
                outerTransform = new LayerTransform(outerLayer, borderColor, offsetX, offsetY, widthScale, heightScale, (byte) 0);
                $composer.A(outerTransform);
            }
            w72 outerModifier = yp1.y(outerSized, (s71) outerTransform);
            k62 outerPolicy = ym.d(center, false);
            int hashCode = Long.hashCode($composer.r7s8);
            mp2 outerLocals = $composer.m();
            w72 outerMaterialized = zp1.c3d4($composer, outerModifier);
            // Node emission order: create with nodeFactory when inserting, otherwise reuse. Then
            // set policy, locals, hash and modifier, emit the child, and close with q(true). The
            // ring and spacer nodes repeat this same sequence.
            $composer.qQrRsS();
            boolean inserting = $composer.p5q6;
            nb1 nodeFactory = hv1.r7s8;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.D();
            }
            i50 policySetter = ms0.uy;
            gn1.x(policySetter, $composer, outerPolicy);
            i50 localsSetter = ms0.bd;
            gn1.x(localsSetter, $composer, outerLocals);
            Integer hashCodeBoxed = hashCode;
            i50 hashSetter = ms0.$b_;
            gn1.x(hashSetter, $composer, hashCodeBoxed);
            gn1.w($composer);
            i50 modifierSetter = ms0.qp;
            gn1.x(modifierSetter, $composer, outerMaterialized);
            // The outer layer is drawn at the larger of ringAlpha and the fade-in value.
            ym.b(ra1.b(thumbModifier, ripple, borderColor, 0.0f, elevation, alpha, $composer, 6, 212), $composer, 0);
            $composer.q(true);
            af1 ringLayer = df1.b($composer);
            w72 ringAligned = it.b(center);
            boolean ringBaseChanged = $composer.f(highlightBase);
            float strokeWidth = this.strokeWidth;
            boolean ringOffsetChanged = ringBaseChanged | $composer.d(strokeWidth);
            Object ringOffset = $composer.g7h8();
            if (ringOffsetChanged || ringOffset == empty) {
                ringOffset = new RingOffset(highlightBase, strokeWidth);
                $composer.A(ringOffset);
            }
            // The ring is a square of side strokeWidth/scale, offset from highlightBase.
            w72 ringSized = od3.k(hw3.bd(ringAligned, (s71) ringOffset), strokeWidth / scale);
            boolean ringLayerChanged = $composer.i(ringLayer) | $composer.g(borderColor) | $composer.g(deltaX) | $composer.g(deltaY) | $composer.g(ringScaleX) | $composer.g(ringScaleY);
            Object ringTransform = $composer.g7h8();
            if (ringLayerChanged || ringTransform == empty) {
                ringTransform = new LayerTransform(ringLayer, borderColor, deltaX, deltaY, ringScaleX, ringScaleY, (byte) 1);
                $composer.A(ringTransform);
            }
            w72 ringModifier = yp1.y(ringSized, (s71) ringTransform);
            k62 ringPolicy = ym.d(center, false);
            int hashCode1 = Long.hashCode($composer.r7s8);
            mp2 ringLocals = $composer.m();
            w72 ringMaterialized = zp1.c3d4($composer, ringModifier);
            $composer.qQrRsS();
            if ($composer.p5q6) {
                $composer.l(nodeFactory);
            } else {
                $composer.D();
            }
            gn1.x(policySetter, $composer, ringPolicy);
            gn1.x(localsSetter, $composer, ringLocals);
            ri2.q(hashCode1, $composer, hashSetter, $composer);
            gn1.x(modifierSetter, $composer, ringMaterialized);
            // The ring layer uses ringAlpha alone, without the fade-in term.
            ym.b(ra1.b(thumbModifier, ripple, borderColor, 0.0f, elevation, ringAlpha, $composer, 6, 212), $composer, 0);
            $composer.q(true);
            tr0 colors = c30.b;
            // This blends colors t and p of the color scheme at 0.35.
            long localeColor = yp1.c3d4(((a30) $composer.k(colors)).t, ((a30) $composer.k(colors)).p, 0.35f);
            Object itRotation = $composer.g7h8();
            // This has no keys, so it is created once and never rebuilt.
            if (itRotation == empty) {
                itRotation = new ModifierLambdas((byte) 16);
                $composer.A(itRotation);
            }
            w72 filterModifier = k34.mn(thumbModifier, (s71) itRotation);
            // Every value passed to DialDrawer appears in this key list, so changing any one of
            // them rebuilds the drawer.
            boolean drawChanged = $composer.i(trackPath) | $composer.h(isPressed) | $composer.d(alpha) | $composer.g(bounds) | $composer.d(cornerRadius) | $composer.d(halfHeight) | $composer.g(thumbBounds) | $composer.d(ringAlpha);
            yg3 tintState = this.tintState;
            drawChanged = drawChanged | $composer.g(tintState) | $composer.g(widthScale);
            yg3 alphaState = this.alphaState;
            drawChanged = drawChanged | $composer.g(alphaState) | $composer.g(heightScale);
            yg3 trackAlphaState = this.trackAlpha;
            drawChanged = drawChanged | $composer.g(trackAlphaState);
            yg3 thumbTint = this.thumbTint;
            drawChanged = drawChanged | $composer.g(thumbTint) | $composer.g(ringScaleX);
            yg3 trackTint = this.trackTint;
            drawChanged = drawChanged | $composer.g(trackTint) | $composer.g(ringScaleY);
            yg3 borderTint = this.borderTint;
            drawChanged = drawChanged | $composer.g(borderTint) | $composer.d(scale) | $composer.f(localeColor) | $composer.d(dotScaleProgress) | $composer.f(highlightPos);
            Object drawModifier = $composer.g7h8();
            if (drawChanged || drawModifier == empty) {
                drawModifier = new DialDrawer(trackPath, isPressed, alpha, ringAlpha, bounds, thumbBounds, scale, localeColor, dotScaleProgress, highlightPos, cornerRadius, halfHeight, tintState, widthScale,
                        alphaState, heightScale, trackAlphaState, thumbTint, ringScaleX, trackTint, ringScaleY, borderTint);
                $composer.A(drawModifier);
            }
            so.d(filterModifier, (s71) drawModifier, $composer, 6);
            qb2 colorScheme = this.colorScheme;
            eo3 value = (eo3) colorScheme.getValue();
            w72 fieldModifier = od3.g(od3.m(t72.b, fieldWidth), fieldHeight);
            Object sizeTracker = $composer.g7h8();
            qb2 hoverState = this.hoverState;
            qb2 pressState = this.pressState;
            // This is remembered without keys, so the tracker keeps the hover and press states it
            // was first created with.
            if (sizeTracker == empty) {
                sizeTracker = new SizeTracker(hoverState, pressState, (byte) 0);
                $composer.A(sizeTracker);
            }
            w72 trackedModifier = v3.rnmhk9(fieldModifier, (s71) sizeTracker);
            boolean thumbLayerChanged = $composer.g(widthScale) | $composer.g(heightScale) | $composer.g(offsetX) | $composer.d(thumbTop) | $composer.g(offsetY);
            Object thumbLayer = $composer.g7h8();
            if (thumbLayerChanged || thumbLayer == empty) {
                thumbLayer = new ThumbLayer(thumbTop, widthScale, heightScale, offsetX, offsetY);
                $composer.A(thumbLayer);
            }
            w72 layeredModifier = yp1.cl(u42.q(k34.mn(trackedModifier, (s71) thumbLayer), borderColor), this.layoutModifier);
            Boolean snapKey = snapToEnd;
            boolean snapChanged = $composer.h(snapToEnd);
            Object pointerHandler = $composer.g7h8();
            // The handler is rebuilt only when snapToEnd changes. The same flag is also the
            // pointer-input key.
            if (snapChanged || pointerHandler == empty) {
                pointerHandler = new DialPointerHandler(snapToEnd, hoverState, pressState, this.focusState, this.dragState, this.activeState, (byte) 0);
                $composer.A(pointerHandler);
            }
            w72 inputModifier = wj3.b(layeredModifier, snapKey, (PointerInputEventHandler) pointerHandler);
            lp3 textStyle = lp3.b(((et3) $composer.k(gt3.b)).i, ((a30) $composer.k(colors)).p, 0L, q61.h, null, ki1.r(0), 0L, null, 16777082);
            qf3 cursorBrush = new qf3(((a30) $composer.k(colors)).b);
            tt1 keyboardOptions = new tt1(119);
            s71 onDragHandler = this.onDragHandler;
            boolean handlerChanged = $composer.g(onDragHandler);
            Object onValueChange = $composer.g7h8();
            // The value-change callback is rebuilt only when onDragHandler changes.
            if (handlerChanged || onValueChange == empty) {
                onValueChange = new StateCallbacks(onDragHandler, colorScheme, (byte) 14);
                $composer.A(onValueChange);
            }
            sk.b(value, (s71) onValueChange, inputModifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, cursorBrush,
                    qm.cl(-1850139973, new DialLabel(progress, localeColor, this.contentDescription, colorScheme), $composer), $composer, 102236160);
            // The trailing content shows only with snapToEnd set and progress above 0.05. Each
            // branch opens its own group key.
            if (snapToEnd && progress > 0.05f) {
                $composer.gGhHiI(-571943637);
                w72 spacerModifier = it.b(ms0.l);
                k62 spacerPolicy = ym.d(center, false);
                int hashCode2 = Long.hashCode($composer.r7s8);
                mp2 spacerLocals = $composer.m();
                w72 spacerMaterialized = zp1.c3d4($composer, spacerModifier);
                $composer.qQrRsS();
                if ($composer.p5q6) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.D();
                }
                gn1.x(policySetter, $composer, spacerPolicy);
                gn1.x(localsSetter, $composer, spacerLocals);
                ri2.q(hashCode2, $composer, hashSetter, $composer);
                gn1.x(modifierSetter, $composer, spacerMaterialized);
                Integer noChanges = 0;
                this.trailingContent.i($composer, noChanges);
                $composer.q(true);
                // q(true) closes the spacer node and q(false) closes the branch group.
                $composer.q(false);
            } else {
                // An empty group keeps the slot structure stable when the trailing content is
                // absent.
                $composer.gGhHiI(-571827356);
                $composer.q(false);
            }
        } else {
            $composer.t9u0();
        }
        return nu3.b;
    }
}
