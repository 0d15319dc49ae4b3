/*
 * Composable body for a segmented control. It first draws a sliding indicator surface whose width
 * and offset come from the constraint width split evenly over the items. It then emits a row of
 * equally weighted clickable boxes, each holding one text label. Animatables and state cells give
 * the indicator size and position, and selectionState drives the press-scale animations. The
 * remembered callbacks are rebuilt only when the composer reports that their inputs changed.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import android.view.View;

import java.util.List;

public final class CompositeSegmentContent implements h81 {
    public final List items;
    /**
     * Gives the fraction of one segment's width that the indicator takes.
     */
    public final Animatable fractionProvider;
    /**
     * When non-null, and while useFixedOffset is false, gives the indicator position in segment
     * units, clamped to [0, size - 1].
     */
    public final Float initialIndex;
    /**
     * Gives the position used when initialIndex is null.
     */
    public final Animatable fallbackFraction;
    /**
     * Index of the chosen segment; that segment's label is bold and scales to 1.02.
     */
    public final int selectedIndex;
    public final Animatable onSegmentPress;
    public final Shape indicatorShape;
    public final long containerColor;
    /**
     * When true, fixedOffsetState supplies the position in segment units instead of initialIndex
     * or fallbackFraction.
     */
    public final StateCell useFixedOffset;
    public final StateCell fixedOffsetState;
    /**
     * Holds the index of the pressed segment; it is compared with selectedIndex for the indicator
     * and with each item index for the labels.
     */
    public final IntStateHolder selectionState;
    public final View hostView;
    public final s71 onSegmentClick;

    public CompositeSegmentContent(List items, Animatable fractionProvider, Float initialIndex,
                            Animatable fallbackFraction, int selectedIndex, Animatable onSegmentPress,
                            Shape indicatorShape, long containerColor, StateCell useFixedOffset,
                            StateCell fixedOffsetState, IntStateHolder selectionState, View hostView,
                            s71 onSegmentClick) {
        this.items = items;
        this.fractionProvider = fractionProvider;
        this.initialIndex = initialIndex;
        this.fallbackFraction = fallbackFraction;
        this.selectedIndex = selectedIndex;
        this.onSegmentPress = onSegmentPress;
        this.indicatorShape = indicatorShape;
        this.containerColor = containerColor;
        this.useFixedOffset = useFixedOffset;
        this.fixedOffsetState = fixedOffsetState;
        this.selectionState = selectionState;
        this.hostView = hostView;
        this.onSegmentClick = onSegmentClick;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = UiNodeDefaults.SET_KEY_HASH;
        NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        ConstraintBox p1Cast = (ConstraintBox) p1;
        Composer composer = (Composer) p2;
        int parentScope = (Integer) p3;
        p1Cast.getClass();
        // When bits 1 and 2 of the changed flags are unset, adds 4 if the composer reports p1Cast
        // changed and 2 otherwise.
        if ((parentScope & 6) == 0) {
            parentScope = parentScope | (composer.g(p1Cast) ? 4 : 2);
        }
        // When composer.m3n4 says to skip (it gets the low bit and whether the 0x13 bits equal
        // 18), t9u0 is called and nothing is emitted.
        if (!composer.m3n4(parentScope & 1, (parentScope & 0x13) != 18)) {
            composer.t9u0();
            return nu3.b;
        }
        float availableWidth = p1Cast.getMaxWidth();
        int segmentCount = this.items.size();
        float segmentWidth = availableWidth / (float) segmentCount;
        float fraction = ((Number) this.fractionProvider.getValue()).floatValue();
        // Example: max width 300 with 3 items gives segmentWidth 100, and fraction 0.8 gives an
        // indicator 80 wide.
        float baseOffset = fraction * segmentWidth;
        // The indicator is never wider than the available width
        DpValue indicatorWidth = new DpValue(baseOffset);
        DpValue maxWidthWrapper = new DpValue(p1Cast.getMaxWidth());
        if (indicatorWidth.compareTo(maxWidthWrapper) > 0) {
            indicatorWidth = maxWidthWrapper;
        }
        float totalWidth = p1Cast.getMaxWidth();
        float indicatorWidthValue = indicatorWidth.f;
        // The room left for the offset; with the example this is 300 - 80 = 220.
        float offsetRange = totalWidth - indicatorWidthValue;
        float lengthPX;
        float rawPosition;
        if ((Boolean) this.useFixedOffset.getValue()) {
            lengthPX = ((Number) this.fixedOffsetState.getValue()).floatValue();
        } else {
            Float indexStart = this.initialIndex;
            lengthPX = indexStart != null ? yl1.m(indexStart.floatValue(), 0.0F, (float) (this.items.size() - 1)) : ((Number) this.fallbackFraction.getValue()).floatValue();
        }
        rawPosition = lengthPX;
        // Centres the indicator inside its segment: (100 - 80) / 2 = 10, so position 1 gives 10 +
        // 100 = 110, which lies within [0, 220].
        float delta = (segmentWidth - indicatorWidthValue) / 2.0F;
        // Indicator offset, clamped to [0, available width - indicator width]
        DpValue finalPosRaw = new DpValue(delta + rawPosition * segmentWidth);
        DpValue zeroWrapper = new DpValue(0.0F);
        DpValue maxValueWrapper = new DpValue(offsetRange);
        // Works like coerceIn: an empty range throws IllegalArgumentException before the offset is
        // clamped.
        if (zeroWrapper.compareTo(maxValueWrapper) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValueWrapper + " is less than minimum " + zeroWrapper + '.');
        }
        if (finalPosRaw.compareTo(zeroWrapper) < 0) {
            finalPosRaw = zeroWrapper;
        } else if (finalPosRaw.compareTo(maxValueWrapper) > 0) {
            finalPosRaw = maxValueWrapper;
        }
        // While the chosen segment is pressed, the indicator shrinks to 0.96, using spring
        // arguments 0.925 with period 0.15 instead of 0.775 with period 0.65.
        boolean isSelected = this.selectionState.getIntValue() == this.selectedIndex;
        float scale = isSelected ? 0.96f : 1.0f;
        SpringSpecFactory indicatorAnim = SpringSpecFactory.spring(isSelected ? 0.925f : 0.775f, UiUtils.stiffnessForPeriod(isSelected ? 0.15f : 0.65f), null, 4);
        String label = "segmentIndicatorPress";
        State indicatorScale = Animations.animateFloat(scale, indicatorAnim, label, composer, 3072, 20);
        List<String> itemsList = this.items;
        EmptyModifier md = EmptyModifier.INSTANCE;
        Modifier offsetModifier = OffsetModifiers.offset(md, finalPosRaw.f, 0.0F, 2);
        Modifier widthModifier = SizeModifiers.width(offsetModifier, indicatorWidthValue);
        Modifier d = SizeModifiers.fillMaxHeight(widthModifier, 1.0f);
        // The layer callback is rebuilt when the scale state or onSegmentPress changes, so it
        // always reads the current animated scale.
        boolean changedState = composer.g(indicatorScale);
        changedState |= composer.i(this.onSegmentPress);
        Object o3 = composer.g7h8();
        Sentinel empty = Sentinels.EMPTY;
        if (changedState || o3 == empty) {
            o3 = new CallbackDispatcher(this.onSegmentPress, indicatorScale, (byte) 24);
            composer.A(o3);
        }
        Modifier md2 = ComposeUtils.withLayerEffect(d, (s71) o3);
        ComposableBlock e = AnimationSpecFactory.INDICATOR_CONTENT;
        // Sliding indicator behind the segments
        Surfaces.surface(md2, this.indicatorShape, this.containerColor, 0L, 1.0F, e, composer, 12804096, 72);
        FillModifier rowModifier = SizeModifiers.FILL_SIZE;
        RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
        // Row node protocol: read the key hash, locals and materialized modifier, start the node,
        // then set the measure policy, locals, key hash and modifier, in the same order used for
        // each item below.
        int baseCompositeKeyHash = Long.hashCode(composer.r7s8);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
        a60.c.getClass();
        composer.qQrRsS();
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        // While inserting, p5q6 is true and a new node is created from LayoutNode.CONSTRUCTOR;
        // otherwise D() reuses the existing node.
        if (composer.p5q6) {
            composer.l(nodeFactory);
        } else {
            composer.D();
        }
        gn1.x(setMeasurePolicy, composer, rowPolicy);
        gn1.x(setLocals, composer, localMap);
        ComposeBinder.setCompositeKeyHash(baseCompositeKeyHash, composer, setCompositeKeyHash, composer);
        gn1.x(setModifier, composer, rowMaterialized);
        // Opens a group for the per-item loop; q(false) after the loop closes it.
        composer.gGhHiI(-733090863);

        int index = 0;
        for (Object obj : itemsList) {
            int nextIndex = index + 1;
            // index goes negative only when the int overflows; that path calls bg1.r7s8 and
            // throws.
            if (index < 0) {
                bg1.r7s8();
                throw null;
            }
            String label1 = (String) obj;
            boolean currentSelected = this.selectedIndex == index;
            boolean isPressed = this.selectionState.getIntValue() == index;
            Object source = composer.g7h8();
            // Each item keeps its own InteractionSourceImpl in its slot, created on first
            // composition.
            if (source == empty) {
                source = new InteractionSourceImpl();
                composer.A(source);
            }
            InteractionSourceImpl interactionSource = (InteractionSourceImpl) source;
            // Pressed takes priority: 0.94 when pressed, 1.02 when chosen, otherwise 1.0.
            float textScale = isPressed ? 0.94f : (currentSelected ? 1.02f : 1.0f);
            SpringSpecFactory labelSpec = SpringSpecFactory.spring(isPressed ? 0.925f : 0.75f, UiUtils.stiffnessForPeriod(isPressed ? 0.15f : 0.6f), null, 4);
            // The label is built by ri2.h from "segmentTextScale" and the index, so each item's
            // animation gets its own label.
            State labelAnim = Animations.animateFloat(textScale, labelSpec, ri2.h("segmentTextScale", index), composer, 0, 20);
            long textColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface;

            // Weight 1 with fill makes every box share the row width equally, clipped to the
            // indicator's shape.
            Modifier md4 = LayerModifiers.clip(SizeModifiers.fillMaxHeight(new WeightModifier2(1.0f, true), 1.0f), this.indicatorShape);
            boolean changed = composer.e(index) | composer.e(this.selectedIndex);
            View hostView = this.hostView;
            changed |= composer.i(hostView);
            s71 onSegmentClick = this.onSegmentClick;
            changed |= composer.g(onSegmentClick);
            Object o = composer.g7h8();
            // The click callback is rebuilt when index, selectedIndex, hostView or onSegmentClick
            // change.
            if (changed || o == empty) {
                o = new ColumnItemCallback(index, this.selectedIndex, hostView, onSegmentClick);
                composer.A(o);
            }
            Modifier selectable = ClickableModifiers.clickable(md4, interactionSource, null, false, null, (QueryFactory) o, 28);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int itemKeyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
            Modifier positioned = ModifierMaterializer.materialize(composer, selectable);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, boxPolicy);
            gn1.x(setLocals, composer, itemLocals);
            ComposeBinder.setCompositeKeyHash(itemKeyHash, composer, setCompositeKeyHash, composer);
            gn1.x(setModifier, composer, positioned);

            boolean scaleChanged = composer.g(labelAnim);
            Object scalableText = composer.g7h8();
            if (scaleChanged || scalableText == empty) {
                scalableText = new TextStyleCallback(labelAnim, (byte) 2);
                composer.A(scalableText);
            }
            Modifier scalableText1 = ComposeUtils.withLayerEffect(md, (s71) scalableText);
            TextStyle typographyLevel = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
            Text.text(label1, scalableText1, textColor, 0L, currentSelected ? FontWeightSpec.BOLD : FontWeightSpec.NORMAL, null, 0L, null, null, 0L, 2, false, 1, 0, typographyLevel, composer, 0, 24960, 110520);
            // Closes this item's box node.
            composer.q(true);
            index = nextIndex;
        }

        composer.q(false);
        // Closes the row node after the group closed on the line above.
        composer.q(true);
        return nu3.b;
    }

}
