/*
 * Constrains its child's height to bounds derived from the line metrics of a text style, and
 * answers intrinsic queries with the same bounds. Attach and activation resolve the base style
 * against the coordinator's layout direction; activation also resolves the font and starts
 * observing reads. The dirty flag, set by attach, activation, invalidate and style changes, makes
 * the next measure or intrinsic query recompute the bounds through applyStyle. Deactivation clears
 * the resolved style, so getResolvedStyle throws until the node is attached or activated again.
 */
package unnamed;

import unnamed.EmptyMap;

/**
 * BoundsRect the child's height to between two line-count heights derived from the text style. -1 in
 * minValue or maxValue means no bound on that side.
 */
public final class StyledBoxNode extends TagNode implements ScheduledNode, MeasuringNode, ScheduledUpdatable {
    public int minValue;
    public int maxValue;
    /**
     * roundUp picks 1 instead of 0 as the fourth heightForLines argument for the lower bound;
     * limit is passed in that slot for the upper bound.
     */
    public boolean roundUp;
    public int limit;
    public TextStyle resolvedStyle;
    public TextStyle baseStyle;
    public FontResolution paintState;
    /**
     * Set whenever the style or fonts may have changed; cleared once applyStyle has recomputed
     * minValue and maxValue, or on deactivation.
     */
    public boolean dirty;

    /**
     * The value, converted through the measurable, is clamped into [minValue, maxValue]; equal
     * bounds return that value directly. With bounds 40..100, an input of 30 gives 40 and 120
     * gives 100.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicContext node, MeasurableItem measurable, int value) {
        updateSizes(node);
        if (minValue == maxValue) {
            return maxValue;
        }
        int value2 = measurable.roundToInt(value);
        if (value2 < minValue) {
            value2 = minValue;
        }
        if (value2 > maxValue) {
            return maxValue;
        }
        return value2;
    }

    /**
     * Same clamping as minIntrinsicWidth, but the value is converted with toInt instead of
     * roundToInt.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicContext node, MeasurableItem measurable, int value) {
        updateSizes(node);
        if (minValue == maxValue) {
            return maxValue;
        }
        int value2 = measurable.toInt(value);
        if (value2 < minValue) {
            value2 = minValue;
        }
        if (value2 > maxValue) {
            return maxValue;
        }
        return value2;
    }

    @Override
    public final void onAttach() {
        // Resolving against the layout direction needs the node coordinator, so it happens here;
        // measurement is invalidated so the next pass applies fresh bounds.
        resolvedStyle = TextLayoutUtils.resolveDefaults(baseStyle, UiUtils.getNodeCoordinator(this).layoutDirection);
        dirty = true;
        MeasureInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void invalidate() {
        dirty = true;
        MeasureInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final void onActivate() {
        FontFamilyResolver fontResolver = (FontFamilyResolver) UiUtils.readCompositionLocal(this, CompositionLocals.FONT_RESOLVER);
        resolvedStyle = TextLayoutUtils.resolveDefaults(baseStyle, UiUtils.getNodeCoordinator(this).layoutDirection);
        FontFamily fontFamily = getResolvedStyle().spanStyle.g;
        FontWeightSpec weight = getResolvedStyle().spanStyle.d;
        if (weight == null) {
            weight = FontWeightSpec.NORMAL;
        }
        SlantStyle fontStyle = getResolvedStyle().spanStyle.e;
        // Missing style parts fall back before resolution: weight to NORMAL, slant to 0 and
        // synthesis to 65535.
        int fontStyleInt = fontStyle != null ? fontStyle.value : 0;
        SynthesisFlags synthesis = getResolvedStyle().spanStyle.f;
        int synthesisInt = synthesis != null ? synthesis.value : 65535;
        paintState = ((FontFamilyResolver) fontResolver).resolve(fontFamily, weight, fontStyleInt, synthesisInt);
        TextLayoutUtils.observeReads(this, new StyleReadObserver(this, (byte) 0));
        dirty = true;
    }

    @Override
    public final void onDeactivate() {
        // measure and updateSizes read the style only while dirty, so clearing dirty along with
        // the style keeps them from calling getResolvedStyle on a deactivated node.
        resolvedStyle = null;
        paintState = null;
        dirty = false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        // BoundsRect are recomputed lazily, only when the style or fonts changed since the last pass.
        if (dirty) {
            applyStyle(measureScope, getResolvedStyle(), (FontFamilyResolver) UiUtils.readCompositionLocal(this, CompositionLocals.FONT_RESOLVER));
            dirty = false;
        }
        // Each bound is clamped into the incoming height range, so it can narrow that range but
        // never widen it, and -1 keeps the incoming side. With heights 0..200, minValue 50 and
        // maxValue 300 give 50..200.
        int minWidth = minValue != -1 ? ComposeUtilsKt.coerceInInt(minValue, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)) : Constraints.minHeight(constraints);
        int maxWidth = maxValue != -1 ? ComposeUtilsKt.coerceInInt(maxValue, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)) : Constraints.maxHeight(constraints);
        StyledPdfDocument placeable = measurable.measure(Constraints.copy(constraints, 0, 0, minWidth, maxWidth, 3));
        final int width = placeable.width;
        final int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, (byte) 2);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, block);
    }

    public final void applyStyle(MeasureContext node, TextStyle style, FontFamilyResolver fontResolver) {
        // A sample paragraph of the style is measured, and the offsets of its first three lines
        // feed both bounds; only the fourth heightForLines argument and the last argument differ
        // between the minimum and the maximum.
        ParagraphLayout result = TextMeasuring.measure(style, node, fontResolver, 3, true).paragraph;
        float min = result.lineOffset(0);
        float mid = result.lineOffset(1);
        float max = result.lineOffset(2);
        minValue = TextLayoutUtils.heightForLines(min, mid, max, roundUp ? 1 : 0, 1);
        maxValue = TextLayoutUtils.heightForLines(min, mid, max, limit, Integer.MAX_VALUE);
    }

    public final void updateSizes(IntrinsicContext node) {
        if (dirty) {
            applyStyle(node, getResolvedStyle(), (FontFamilyResolver) UiUtils.readCompositionLocal(this, CompositionLocals.FONT_RESOLVER));
            dirty = false;
        }
        // Opens the bounds for clamping: a negative minimum becomes 0 and a -1 maximum becomes
        // Integer.MAX_VALUE. These values are written back into the fields, and a later measure
        // clamps them to the incoming range with the same result as -1.
        minValue = minValue >= 0 ? minValue : 0;
        maxValue = maxValue == -1 ? Integer.MAX_VALUE : maxValue;
    }

    @Override
    public final void onStyleChanged() {
        // paintState is set by onActivate and cleared by onDeactivate, so read observation is
        // renewed only for an activated node; the bounds are marked stale either way.
        if (paintState != null) {
            TextLayoutUtils.observeReads(this, new StyleReadObserver(this, (byte) 1));
        }
        dirty = true;
        MeasureInvalidation.invalidateMeasurement(this);
    }

    public final TextStyle getResolvedStyle() {
        TextStyle layoutTextStyle = resolvedStyle;
        if (layoutTextStyle == null) {
            throw OffsetUpdater.stateError("Resolved style is not set.");
        }
        return layoutTextStyle;
    }

}
