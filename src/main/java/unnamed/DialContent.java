/*
 * Composes one frame of a dial-like control inside a ConstraintBox. It first works out the track
 * and thumb geometry from progress, scale, the box's max width and the offset state. It then emits
 * a glass-backed track, two positioned glass boxes, a canvas drawn by CircularProgressDrawer, an
 * input field with pointer handling and, in one case, trailing content. The animated State fields
 * are read for the geometry and also passed into remembered modifiers and the drawer. Each
 * remembered object is rebuilt when one of its key tests is true or its slot still holds
 * Sentinels.EMPTY. Sizes given to SizeModifiers are divided by scale.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DialContent implements h81 {
    /**
     * Drives the track length, the field height and the fade thresholds. At 0 the track is
     * 36*scale long and at 1 it fills the available width. The tests at 0.05, 0.1 to 0.3 and 0.999
     * change what is shown.
     */
    public final float progress;
    public final float scale;
    /**
     * Added to 16 and multiplied by scale to give edgeOffset. This is where the full-length
     * track's left edge lands when the offset state is 1.
     */
    public final float inset;
    /**
     * Invoked first with progress, 0 and flag 48, before any geometry is worked out.
     */
    public final ComposableBlock tickContent;
    /**
     * Its value State holds the target offset that the offset state is measured against.
     */
    public final AnimState valueSource;
    /**
     * Enables the ki1.s blend and the trailing content, and is the only key of the pointer
     * handler.
     */
    public final boolean snapToEnd;
    /**
     * Chooses between the two sets of shadow alphas and is one of the drawer's keys.
     */
    public final boolean isPressed;
    /**
     * Passed to each of the three glassBackground calls.
     */
    public final ScrollHost ripple;
    public final float elevation;
    /**
     * Although it is a Shape, it clips the input field, shapes the two positioned glass boxes and
     * is handed to both LayerTransform objects.
     */
    public final Shape borderColor;
    /**
     * offsetX and offsetY shift the track box, and widthScale and heightScale multiply its half
     * extents. The same four States feed the outer LayerTransform and ThumbLayer.
     */
    public final State offsetX;
    public final State offsetY;
    public final State widthScale;
    public final State heightScale;
    /**
     * Side length of the square ring box before dividing by scale, and one of RingOffset's keys.
     */
    public final float strokeWidth;
    /**
     * deltaX and deltaY shift the ring from highlightPos, and ringScaleX and ringScaleY multiply
     * 18*scale to give its half extents. They feed the kind-1 LayerTransform.
     */
    public final State deltaX;
    public final State deltaY;
    public final State ringScaleX;
    public final State ringScaleY;
    /**
     * These six States are not read here. They are passed to CircularProgressDrawer and listed
     * among its keys.
     */
    public final State tintState;
    public final State alphaState;
    public final State trackAlpha;
    public final State thumbTint;
    public final State trackTint;
    public final State borderTint;
    /**
     * Given to focusRequester as the last step of the field modifier chain.
     */
    public final FocusHandle layoutModifier;
    /**
     * Wrapped with colorScheme in StateCallbacks to form the field's change callback, which is
     * rebuilt when this reference changes.
     */
    public final s71 onDragHandler;
    /**
     * Current offset. It is multiplied by travel to place the thumb, so at 0 the thumb centre sits
     * at anchor X.
     */
    public final StateCell offsetState;
    /**
     * Holds the EditorValue that the field shows, and is also handed to StateCallbacks and
     * SearchIconComposable.
     */
    public final StateCell colorScheme;
    /**
     * hoverState and pressState go to SizeTracker, and all five cells from here to activeState go
     * to DialPointerHandler.
     */
    public final StateCell hoverState;
    public final StateCell pressState;
    public final StateCell focusState;
    public final StateCell dragState;
    public final StateCell activeState;
    public final String contentDescription;
    /**
     * Shown at CenterEnd only when snapToEnd is set and progress is above 0.05.
     */
    public final ComposableBlock trailingContent;

    public DialContent(float progress, float scale, float inset, ComposableBlock tickContent, AnimState valueSource, boolean snapToEnd, boolean isPressed, ScrollHost ripple, float elevation, Shape borderColor, State offsetX, State offsetY, State widthScale, State heightScale, float strokeWidth, State deltaX, State deltaY, State ringScaleX, State ringScaleY, State tintState, State alphaState, State trackAlpha, State thumbTint, State trackTint, State borderTint, FocusHandle layoutModifier, s71 onDragHandler, StateCell offsetState, StateCell colorScheme, StateCell hoverState, StateCell pressState, StateCell focusState, StateCell dragState, StateCell activeState, String contentDescription, ComposableBlock trailingContent) {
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
     * Receives the ConstraintBox scope, the Composer and a changed-bits Integer, and returns nu3.b
     * from both the drawing path and the skipping path.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        ConstraintBox it = (ConstraintBox) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        // When the caller left bits 2 and 4 clear, this records 4 or 2 depending on
        // $composer.g(it).
        if (($dirty & 6) == 0) {
            $dirty |= $composer.g(it) ? 4 : 2;
        }
        // The second argument is false only when bits 2 and 16 are set and bit 1 is clear, as in
        // 18. If m3n4 returns false, none of the layout below runs and t9u0 is called instead.
        if ($composer.m3n4($dirty & 1, ($dirty & 19) != 18)) {
            float scale = this.scale;
            // With inset 0 and scale 1, edgeOffset is 16.
            float edgeOffset = (16.0f + this.inset) * scale;
            float maxWidth = Constraints.maxWidth(it.constraints);
            float progress = this.progress;
            Float fValueOf = progress;
            Float fValueOf2 = 0.0f;
            Integer changedFlags = 48;
            this.tickContent.invoke(fValueOf, fValueOf2, $composer, changedFlags);
            float handleSize = 18.0f * scale;
            // Anchor X sits 40*scale in from the right constraint edge.
            int xBits = Float.floatToRawIntBits(maxWidth - 40.0f * scale);
            float minLength = scale * 36.0f;
            // x and y packed as raw float bits into one long
            long anchor = (long) xBits << 32 | Float.floatToRawIntBits(scale * 48.0f / 2.0f) & 0xffffffffL;
            // anchorX is maxWidth - 40*scale and anchorY is 24*scale. For scale 1 and maxWidth
            // 300 they are 260 and 24.
            int anchorX = (int) (anchor >> 32);
            // The span left of the anchor after removing the handle, a 12*scale gap and
            // edgeOffset. For scale 1 and max width 300 this is 260 - 18 - 12 - 16 = 214.
            float width = Float.intBitsToFloat(anchorX) - handleSize - 12.0f * scale - edgeOffset;
            // Width never drops below 36*scale, even when the available width is small.
            if (width < minLength) {
                width = minLength;
            }
            // travel is negative: it is the distance from anchor X to the centre of the full
            // track. With width 214 and edgeOffset 16 it is 107 + 16 - 260 = -137.
            float travel = width / 2.0f + edgeOffset - Float.intBitsToFloat(anchorX);
            // Grows linearly from minLength at progress 0 to width at progress 1. With width 214
            // and progress 0.5 it is 178*0.5 + 36 = 125.
            float trackLength = (width - minLength) * progress + minLength;
            float target = ((Number) this.valueSource.value.getValue()).floatValue();
            StateCell offsetState = this.offsetState;
            float thumbDelta = target - ((Number) offsetState.getValue()).floatValue();
            // For |thumbDelta| = 0.0025 the first argument to yl1.m is 1.
            float t = yl1.m(Math.abs(thumbDelta) / 0.0025f, 0.0f, 1.0f);
            // The factor 1 + 1.5*t*t*(3 - 2t) is 1 when t is 0 and 2.5 when t is 1, so
            // delta*travel is enlarged by up to 2.5 times.
            float dampenedDelta = thumbDelta * travel * ((3.0f - t * 2.0f) * (1.5f * t * t) + 1.0f);
            float anchorXValue = Float.intBitsToFloat(anchorX);
            // With offset 1 and no delta the centre is 260 - 137 = 123. At progress 1 that puts
            // thumbTop at 123 - 107 = 16, which equals edgeOffset.
            float thumbCenter = ((Number) offsetState.getValue()).floatValue() * travel + anchorXValue + dampenedDelta;
            float halfTrack = trackLength / 2.0f;
            float thumbTop = thumbCenter - halfTrack;
            float thumbBottom = thumbCenter + halfTrack;
            // (progress - 0.1)/0.2 is 0 at progress 0.1 and 1 at progress 0.3. The value derived
            // from it reaches the drawer as dotScaleProgress.
            float t2 = yl1.m((progress - 0.1f) / 0.2f, 0.0f, 1.0f);
            float dotScaleProgress = xe2.b(t2, 2.0f, 3.0f, t2 * t2);
            // The highlight carries the full enlarged delta at progress 0 and none of it at
            // progress 1.
            float highlightX = (1.0f - progress) * dampenedDelta + Float.intBitsToFloat(anchorX);
            int anchorY = (int) (anchor & 0xffffffffL);
            float anchorYValue = Float.intBitsToFloat(anchorY);
            // Packed in the same way as anchor. It is both the key and the input for RingOffset.
            long highlightBase = (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(anchorYValue) & 0xffffffffL;
            float baseX = Float.intBitsToFloat((int) (highlightBase >> 32));
            State deltaX = this.deltaX;
            float highlightPosX = ((Number) deltaX.getValue()).floatValue() + baseX;
            float baseY = Float.intBitsToFloat((int) (highlightBase & 0xffffffffL));
            State deltaY = this.deltaY;
            float highlightPosY = ((Number) deltaY.getValue()).floatValue() + baseY;
            // highlightBase shifted by deltaX and deltaY. It centres thumbBounds and goes to
            // ki1.$b_ and to the drawer.
            long highlightPos = (long) Float.floatToRawIntBits(highlightPosX) << 32 | Float.floatToRawIntBits(highlightPosY) & 0xffffffffL;
            State ringScaleX = this.ringScaleX;
            // At scale 1 and ring scales of 1, the half extents are 18 on each axis.
            float currentThumbWidth = ((Number) ringScaleX.getValue()).floatValue() * handleSize;
            State ringScaleY = this.ringScaleY;
            float currentThumbHeight = ((Number) ringScaleY.getValue()).floatValue() * handleSize;
            // The field's height goes from 36 at progress 0 to 40 at progress 1, and its width is
            // the track length divided by scale.
            float fieldWidth = trackLength / scale;
            float fieldHeight = 4.0f * progress + 36.0f;
            // centerX equals thumbCenter, and halfLength equals halfTrack.
            float centerX = (thumbTop + thumbBottom) / 2.0f;
            float centerY = Float.intBitsToFloat(anchorY);
            float halfLength = (thumbBottom - thumbTop) / 2.0f;
            // halfThickness is 18*scale at progress 0 and 20*scale at progress 1.
            float halfThickness = fieldHeight * scale / 2.0f;
            State offsetX = this.offsetX;
            float boundsX = ((Number) offsetX.getValue()).floatValue() + centerX;
            State offsetY = this.offsetY;
            float boundsY = ((Number) offsetY.getValue()).floatValue() + centerY;
            State widthScale = this.widthScale;
            float halfWidth = ((Number) widthScale.getValue()).floatValue() * halfLength;
            State heightScale = this.heightScale;
            float halfHeight = ((Number) heightScale.getValue()).floatValue() * halfThickness;
            float left = boundsX - halfWidth;
            float top = boundsY - halfHeight;
            float right = boundsX + halfWidth;
            float bottom = boundsY + halfHeight;
            // The track box moved by offsetX and offsetY, with its half extents multiplied by
            // widthScale and heightScale. With zero offsets and unit scales it spans thumbTop to
            // thumbBottom.
            BoundsRect bounds = new BoundsRect(left, top, right, bottom);
            float gapStart = Float.intBitsToFloat(anchorX) - handleSize;
            float anchorXValue2 = Float.intBitsToFloat(anchorX);
            // This reduces to -handleSize - offset*travel - halfTrack. At scale 1, offset 0 and
            // progress 0 it is -18 - 18 = -36.
            float gap = gapStart - (((Number) offsetState.getValue()).floatValue() * travel + anchorXValue2 + halfTrack);
            float absX = Math.abs(((Number) offsetX.getValue()).floatValue());
            float absXY = Math.abs(((Number) offsetY.getValue()).floatValue()) + absX;
            float absSum = Math.abs(((Number) deltaX.getValue()).floatValue()) + absXY;
            // True once the summed absolute offsets and deltas of both boxes exceed 0.001*scale.
            boolean isMoving = Math.abs(((Number) deltaY.getValue()).floatValue()) + absSum > 0.001f * scale;
            int thumbY = (int) (highlightPos & 0xffffffffL);
            int thumbX = (int) (highlightPos >> 32);
            // The ring box, centred on the unpacked highlightPos with half extents
            // currentThumbWidth and currentThumbHeight.
            BoundsRect thumbBounds = new BoundsRect(Float.intBitsToFloat(thumbX) - currentThumbWidth, Float.intBitsToFloat(thumbY) - currentThumbHeight,
                    Float.intBitsToFloat(thumbX) + currentThumbWidth, Float.intBitsToFloat(thumbY) + currentThumbHeight);
            float minHalf = Math.min(halfLength, halfThickness);
            // The smaller half extent is multiplied by widthScale only; heightScale plays no part.
            float cornerRadius = ((Number) widthScale.getValue()).floatValue() * minHalf;
            boolean snapToEnd = this.snapToEnd;
            // ki1.s is used only when snapToEnd is set, progress is at least 0.999 and isMoving is
            // true. In every other case gap is passed on.
            float blendRadius = snapToEnd && progress >= 0.999f && isMoving ? ki1.s(bounds, thumbBounds, cornerRadius) : gap;
            // The last argument is half the smaller side of bounds.
            Path trackPath = ki1.$b_(bounds, highlightPos, currentThumbWidth, currentThumbHeight, blendRadius, scale, cornerRadius, Math.min(bottom - top, right - left) / 2.0f);
            // 1 - progress/0.05 is 1 at progress 0 and 0 at progress 0.05.
            float t3 = yl1.m(1.0f - progress / 0.05f, 0.0f, 1.0f);
            float fadeAlpha = xe2.b(t3, 2.0f, 3.0f, t3 * t3);
            float ringAlpha = 1.0f - ki1.u(blendRadius, scale);
            // The larger of the two alphas. It becomes the outer glass box's alpha and is also
            // given to the drawer.
            float alpha = Math.max(ringAlpha, fadeAlpha);
            // 48 is rounded to pixels through the current density.
            int trackPadding = ((DensityScope) $composer.consume(CompositionLocals.LOCAL_DENSITY)).roundToPx(48.0f);
            Path trackPathWithPadding = Path.create();
            float paddingValue = trackPadding;
            // The copy of trackPath is offset by trackPadding on both axes, packed the same way as
            // anchor.
            trackPathWithPadding.addPath(trackPath, (long) Float.floatToRawIntBits(paddingValue) << 32 | Float.floatToRawIntBits(paddingValue) & 0xffffffffL);
            boolean pathChanged = $composer.i(trackPathWithPadding);
            Object it2 = $composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            // The same remember pattern is used throughout: a new object is made only when a key
            // test is true or the slot is EMPTY. Objects with no key test, such as ModifierLambdas
            // and SizeTracker, are therefore built once per slot.
            if (pathChanged || it2 == empty) {
                it2 = new PathOutline(trackPathWithPadding, (byte) 0);
                $composer.A(it2);
            }
            h81 shapeProvider = (h81) it2;
            le1 trackShape = new le1(shapeProvider);
            // FILL_SIZE is the base for the padded track, both positioned glass boxes and the
            // canvas.
            FillModifier thumbModifier = SizeModifiers.FILL_SIZE;
            boolean paddingChanged = $composer.e(trackPadding);
            Object it3 = $composer.g7h8();
            if (paddingChanged || it3 == empty) {
                it3 = new PaddingOffset(trackPadding, (byte) 0);
                $composer.A(it3);
            }
            boolean isPressed = this.isPressed;
            // Applies the layout with PaddingOffset, then two gl1.o passes that each take
            // trackShape and a ShadowStyle, then a clip to trackShape. The black ShadowStyle of 5
            // uses alpha 0.16 when pressed and 0.09 otherwise, and the white one of 9.23 uses 0.04
            // and 0.18.
            Modifier thumbFinalModifier = LayerModifiers.clip(gl1.o(gl1.o(OffsetModifiers.layout(thumbModifier, (h81) it3), trackShape,
                    new ShadowStyle(5.0f, Color2.BLACK, 0L, isPressed ? 0.16f : 0.09f, 44, 0)), trackShape,
                    new ShadowStyle(9.23f, Color2.WHITE, 0L, isPressed ? 0.04f : 0.18f, 44, 0)), trackShape);
            Shape borderShape = new RoundedCornerShape(62, 0.0f);
            ScrollHost ripple = this.ripple;
            float elevation = this.elevation;
            // This glass box passes 0 where the two boxes below pass alpha and ringAlpha, and it
            // uses a fixed RoundedCornerShape.
            Boxes.box(GlassSurface.glassBackground(thumbFinalModifier, ripple, borderShape, 0.0f, elevation, 0.0f, $composer, 113246208, 52), $composer, 0);
            AffineState outerLayer = ComposeDefaults.rememberLocalHolder($composer);
            // The outer box starts at (thumbTop, centerY - halfThickness) and measures trackLength
            // by 2*halfThickness, before LayerTransform applies the track States.
            float outerX = centerX - halfLength;
            float outerY = centerY - halfThickness;
            float outerWidth = halfLength * 2.0f;
            float outerHeight = halfThickness * 2.0f;
            // Despite the variable's name this is Alignment.TopStart, and every align call and box
            // policy here uses it.
            Alignment center = Alignment.TopStart;
            Modifier outerAligned = it.align(center);
            boolean outerOffsetChanged = $composer.d(outerX) | $composer.d(outerY);
            Object outerOffset = $composer.g7h8();
            if (outerOffsetChanged || outerOffset == empty) {
                outerOffset = new BoxOffset(outerX, outerY, (byte) 0);
                $composer.A(outerOffset);
            }
            Modifier outerSized = SizeModifiers.size(OffsetModifiers.offset(outerAligned, (s71) outerOffset), outerWidth / scale, outerHeight / scale);
            Shape borderColor = this.borderColor;
            boolean outerLayerChanged = $composer.i(outerLayer) | $composer.g(borderColor) | $composer.g(offsetX) | $composer.g(offsetY) | $composer.g(widthScale) | $composer.g(heightScale);
            Object outerTransform = $composer.g7h8();
            if (outerLayerChanged || outerTransform == empty) {
                // Kind 0 takes the track's offset and scale States, the same ones used to build
                // bounds.
                outerTransform = new LayerTransform(outerLayer, borderColor, offsetX, offsetY, widthScale, heightScale, (byte) 0);
                $composer.A(outerTransform);
            }
            Modifier outerModifier = ComposeUtils.withDrawHandler(outerSized, (s71) outerTransform);
            BoxMeasurePolicy outerPolicy = BoxMeasurePolicy.of(center, false);
            // Emits a layout node. The steps run in this order: qQrRsS; then $composer.l with
            // LayoutNode.CONSTRUCTOR while p5q6 is set, or D otherwise; then the policy, locals,
            // key-hash and modifier setters; then the content; then q(true). The ring and spacer
            // nodes repeat this order, except that ComposeBinder.setCompositeKeyHash replaces the
            // hash setter plus gn1.w.
            int hashCode = Long.hashCode($composer.r7s8);
            CompositionLocalMap outerLocals = $composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize($composer, outerModifier);
            $composer.qQrRsS();
            boolean inserting = $composer.p5q6;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.D();
            }
            NodeSetter policySetter = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(policySetter, $composer, outerPolicy);
            NodeSetter localsSetter = UiNodeDefaults.SET_LOCALS;
            gn1.x(localsSetter, $composer, outerLocals);
            Integer hashCodeBoxed = hashCode;
            NodeSetter hashSetter = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(hashSetter, $composer, hashCodeBoxed);
            gn1.w($composer);
            NodeSetter modifierSetter = UiNodeDefaults.SET_MODIFIER;
            gn1.x(modifierSetter, $composer, outerMaterialized);
            // The outer glass content uses borderColor and the combined alpha.
            Boxes.box(GlassSurface.glassBackground(thumbModifier, ripple, borderColor, 0.0f, elevation, alpha, $composer, 6, 212), $composer, 0);
            $composer.q(true);
            AffineState ringLayer = ComposeDefaults.rememberLocalHolder($composer);
            Modifier ringAligned = it.align(center);
            // highlightBase is tested as one long, so a change in either highlightX or anchor Y
            // rebuilds RingOffset.
            boolean ringBaseChanged = $composer.f(highlightBase);
            float strokeWidth = this.strokeWidth;
            boolean ringOffsetChanged = ringBaseChanged | $composer.d(strokeWidth);
            Object ringOffset = $composer.g7h8();
            if (ringOffsetChanged || ringOffset == empty) {
                ringOffset = new RingOffset(highlightBase, strokeWidth);
                $composer.A(ringOffset);
            }
            // Square box with strokeWidth/scale on each side.
            Modifier ringSized = SizeModifiers.size(OffsetModifiers.offset(ringAligned, (s71) ringOffset), strokeWidth / scale);
            boolean ringLayerChanged = $composer.i(ringLayer) | $composer.g(borderColor) | $composer.g(deltaX) | $composer.g(deltaY) | $composer.g(ringScaleX) | $composer.g(ringScaleY);
            Object ringTransform = $composer.g7h8();
            if (ringLayerChanged || ringTransform == empty) {
                // Kind 1 takes the ring's delta and scale States, the same ones used to build
                // thumbBounds and highlightPos.
                ringTransform = new LayerTransform(ringLayer, borderColor, deltaX, deltaY, ringScaleX, ringScaleY, (byte) 1);
                $composer.A(ringTransform);
            }
            Modifier ringModifier = ComposeUtils.withDrawHandler(ringSized, (s71) ringTransform);
            BoxMeasurePolicy ringPolicy = BoxMeasurePolicy.of(center, false);
            int hashCode1 = Long.hashCode($composer.r7s8);
            CompositionLocalMap ringLocals = $composer.currentCompositionLocalMap();
            Modifier ringMaterialized = ModifierMaterializer.materialize($composer, ringModifier);
            $composer.qQrRsS();
            if ($composer.p5q6) {
                $composer.l(nodeFactory);
            } else {
                $composer.D();
            }
            gn1.x(policySetter, $composer, ringPolicy);
            gn1.x(localsSetter, $composer, ringLocals);
            ComposeBinder.setCompositeKeyHash(hashCode1, $composer, hashSetter, $composer);
            gn1.x(modifierSetter, $composer, ringMaterialized);
            // The ring's glass content fades with ringAlpha alone rather than the combined alpha.
            Boxes.box(GlassSurface.glassBackground(thumbModifier, ripple, borderColor, 0.0f, elevation, ringAlpha, $composer, 6, 212), $composer, 0);
            $composer.q(true);
            StaticKey colors = ColorSchemes.LocalColorScheme;
            // Mixes onSurfaceVariant and onBackground with factor 0.35. The result goes to the
            // drawer and to SearchIconComposable.
            long localeColor = ComposeUtils.lerpColor(((ColorScheme) $composer.consume(colors)).onSurfaceVariant, ((ColorScheme) $composer.consume(colors)).onBackground, 0.35f);
            Object itRotation = $composer.g7h8();
            if (itRotation == empty) {
                itRotation = new ModifierLambdas((byte) 16);
                $composer.A(itRotation);
            }
            // The canvas base is FILL_SIZE with the remembered ModifierLambdas as its layer
            // effect.
            Modifier filterModifier = ComposeUtils.withLayerEffect(thumbModifier, (s71) itRotation);
            // Every value passed to CircularProgressDrawer appears in this key list, so changing any one of
            // them rebuilds the drawer.
            boolean drawChanged = $composer.i(trackPath) | $composer.h(isPressed) | $composer.d(alpha) | $composer.g(bounds) | $composer.d(cornerRadius) | $composer.d(halfHeight) | $composer.g(thumbBounds) | $composer.d(ringAlpha);
            State tintState = this.tintState;
            drawChanged = drawChanged | $composer.g(tintState) | $composer.g(widthScale);
            State alphaState = this.alphaState;
            drawChanged = drawChanged | $composer.g(alphaState) | $composer.g(heightScale);
            State trackAlphaState = this.trackAlpha;
            drawChanged = drawChanged | $composer.g(trackAlphaState);
            State thumbTint = this.thumbTint;
            drawChanged = drawChanged | $composer.g(thumbTint) | $composer.g(ringScaleX);
            State trackTint = this.trackTint;
            drawChanged = drawChanged | $composer.g(trackTint) | $composer.g(ringScaleY);
            State borderTint = this.borderTint;
            drawChanged = drawChanged | $composer.g(borderTint) | $composer.d(scale) | $composer.f(localeColor) | $composer.d(dotScaleProgress) | $composer.f(highlightPos);
            Object drawModifier = $composer.g7h8();
            if (drawChanged || drawModifier == empty) {
                drawModifier = new CircularProgressDrawer((Path) trackPath, isPressed, alpha, ringAlpha,
                        (BoundsRect) bounds, (BoundsRect) thumbBounds, scale, localeColor, dotScaleProgress,
                        highlightPos, cornerRadius, halfHeight, tintState, widthScale, alphaState, heightScale,
                        trackAlphaState, thumbTint, ringScaleX, trackTint, ringScaleY, borderTint);
                $composer.A(drawModifier);
            }
            Spacers.canvas(filterModifier, (kotlin.jvm.functions.Function1) drawModifier, $composer, 6);
            StateCell colorScheme = this.colorScheme;
            // The field shows the EditorValue currently held in the colorScheme cell.
            EditorValue value = (EditorValue) colorScheme.getValue();
            Modifier fieldModifier = SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, fieldWidth), fieldHeight);
            Object sizeTracker = $composer.g7h8();
            StateCell hoverState = this.hoverState;
            StateCell pressState = this.pressState;
            // Built once, so it keeps the hover and press cells it received the first time this
            // slot ran.
            if (sizeTracker == empty) {
                sizeTracker = new SizeTracker(hoverState, pressState, (byte) 0);
                $composer.A(sizeTracker);
            }
            Modifier trackedModifier = OffsetModifiers.onSizeChanged(fieldModifier, (s71) sizeTracker);
            // Keyed on thumbTop and the track States, so the field's layer follows the thumb's
            // movement.
            boolean thumbLayerChanged = $composer.g(widthScale) | $composer.g(heightScale) | $composer.g(offsetX) | $composer.d(thumbTop) | $composer.g(offsetY);
            Object thumbLayer = $composer.g7h8();
            if (thumbLayerChanged || thumbLayer == empty) {
                thumbLayer = new ThumbLayer(thumbTop, widthScale, heightScale, offsetX, offsetY);
                $composer.A(thumbLayer);
            }
            // The chain runs in order: size tracking, the ThumbLayer effect, a clip to
            // borderColor, then focusRequester.
            Modifier layeredModifier = FocusModifiers.focusRequester(LayerModifiers.clip(ComposeUtils.withLayerEffect(trackedModifier, (s71) thumbLayer), borderColor), this.layoutModifier);
            Boolean snapKey = snapToEnd;
            boolean snapChanged = $composer.h(snapToEnd);
            Object pointerHandler = $composer.g7h8();
            // snapToEnd is the only key, both here and for pointerInput. The five state cells the
            // handler captures are not tested.
            if (snapChanged || pointerHandler == empty) {
                pointerHandler = new DialPointerHandler(snapToEnd, hoverState, pressState, this.focusState, this.dragState, this.activeState, (byte) 0);
                $composer.A(pointerHandler);
            }
            Modifier inputModifier = PointerInput.pointerInput(layeredModifier, snapKey, (PointerInputEventHandler) pointerHandler);
            // Copies titleMedium with onBackground as its colour and FontWeightSpec.NORMAL.
            TextStyle textStyle = TextStyle.copy(((Typography) $composer.consume(TypographyLocal.LocalTypography)).titleMedium, ((ColorScheme) $composer.consume(colors)).onBackground, 0L, FontWeightSpec.NORMAL, null, ki1.r(0), 0L, null, 16777082);
            SolidColorPainter cursorBrush = new SolidColorPainter(((ColorScheme) $composer.consume(colors)).primary);
            tt1 keyboardOptions = new tt1(119);
            s71 onDragHandler = this.onDragHandler;
            boolean handlerChanged = $composer.g(onDragHandler);
            Object onValueChange = $composer.g7h8();
            if (handlerChanged || onValueChange == empty) {
                onValueChange = new StateCallbacks(onDragHandler, colorScheme, (byte) 14);
                $composer.A(onValueChange);
            }
            // The trailing lambda is wrapped by rememberUpdateState under key -1850139973 and
            // carries progress, localeColor, contentDescription and the colorScheme cell.
            sk.b(value, (s71) onValueChange, inputModifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, cursorBrush,
                    UpdateUiKt2.rememberUpdateState(-1850139973, new SearchIconComposable(progress, localeColor, this.contentDescription, colorScheme), $composer), $composer, 102236160);
            // Each branch calls gGhHiI with its own key and both end with q(false), so the two
            // paths use separate group keys.
            if (snapToEnd && progress > 0.05f) {
                $composer.gGhHiI(-571943637);
                // Uses CenterEnd of the constraint box, while every other box uses TopStart.
                Modifier spacerModifier = it.b(Alignment.CenterEnd);
                BoxMeasurePolicy spacerPolicy = BoxMeasurePolicy.of(center, false);
                int hashCode2 = Long.hashCode($composer.r7s8);
                CompositionLocalMap spacerLocals = $composer.currentCompositionLocalMap();
                Modifier spacerMaterialized = ModifierMaterializer.materialize($composer, spacerModifier);
                $composer.qQrRsS();
                if ($composer.p5q6) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.D();
                }
                gn1.x(policySetter, $composer, spacerPolicy);
                gn1.x(localsSetter, $composer, spacerLocals);
                ComposeBinder.setCompositeKeyHash(hashCode2, $composer, hashSetter, $composer);
                gn1.x(modifierSetter, $composer, spacerMaterialized);
                Integer noChanges = 0;
                // Invoked with 0 as its changed flags.
                this.trailingContent.invoke($composer, noChanges);
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.gGhHiI(-571827356);
                $composer.q(false);
            }
        } else {
            $composer.t9u0();
        }
        return nu3.b;
    }
}
