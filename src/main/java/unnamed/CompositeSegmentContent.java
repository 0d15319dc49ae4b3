package unnamed;

import android.view.View;

import java.util.List;

/**
 * Segmented-control content: draws a sliding indicator sized from the per-segment width, then a
 * row holding one selectable label for each item.
 */
public final class CompositeSegmentContent implements h81 {
    public final List items;
    public final j8 fractionProvider;
    public final Float initialIndex;
    public final j8 fallbackFraction;
    public final int selectedIndex;
    public final j8 onSegmentPress;
    public final z23 indicatorShape;
    public final long containerColor;
    public final qb2 useFixedOffset;
    public final qb2 fixedOffsetState;
    public final rn2 selectionState;
    public final View hostView;
    public final s71 onSegmentClick;

    public CompositeSegmentContent(List items, j8 fractionProvider, Float initialIndex,
                            j8 fallbackFraction, int selectedIndex, j8 onSegmentPress,
                            z23 indicatorShape, long containerColor, qb2 useFixedOffset,
                            qb2 fixedOffsetState, rn2 selectionState, View hostView,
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
        i50 setModifier = ms0.qp;
        i50 setCompositeKeyHash = ms0.$b_;
        i50 setLocals = ms0.bd;
        i50 setMeasurePolicy = ms0.uy;
        en p1Cast = (en) p1;
        yd1 composer = (yd1) p2;
        int parentScope = (Integer) p3;
        p1Cast.getClass();
        // When the low two bits are unset, record whether p1Cast changed (4) or not (2) before
        // deciding to skip.
        if ((parentScope & 6) == 0) {
            parentScope = parentScope | (composer.g(p1Cast) ? 4 : 2);
        }
        // Skips the whole body only when the composer allows it. Nothing is emitted and unit is
        // returned.
        if (!composer.m3n4(parentScope & 1, (parentScope & 0x13) != 18)) {
            composer.t9u0();
            return nu3.b;
        }
        float availableWidth = p1Cast.c();
        int segmentCount = this.items.size();
        // Each item gets an equal share, e.g. 300 px and 3 items give 100 px. With no items this
        // float division yields a non-finite value rather than throwing.
        float segmentWidth = availableWidth / (float) segmentCount;
        float fraction = ((Number) this.fractionProvider.e()).floatValue();
        // The fraction scales one segment, e.g. 0.8 × 100 px gives an 80 px indicator.
        float baseOffset = fraction * segmentWidth;
        // The indicator is never wider than the available width
        ep0 indicatorWidth = new ep0(baseOffset);
        ep0 maxWidthWrapper = new ep0(p1Cast.c());
        if (indicatorWidth.compareTo(maxWidthWrapper) > 0) {
            indicatorWidth = maxWidthWrapper;
        }
        float totalWidth = p1Cast.c();
        float indicatorWidthValue = indicatorWidth.f;
        float offsetRange = totalWidth - indicatorWidthValue;
        float lengthPX;
        float rawPosition;
        // The position is in segment units: the fixed offset state, else the initial index clamped
        // to [0, size - 1], else the fallback fraction.
        if ((Boolean) this.useFixedOffset.getValue()) {
            lengthPX = ((Number) this.fixedOffsetState.getValue()).floatValue();
        } else {
            Float indexStart = this.initialIndex;
            lengthPX = indexStart != null ? yl1.m(indexStart.floatValue(), 0.0F, (float) (this.items.size() - 1)) : ((Number) this.fallbackFraction.e()).floatValue();
        }
        rawPosition = lengthPX;
        // Centres the indicator in its segment: (100 - 80) / 2 = 10, so position 1 puts it at 10 +
        // 1 × 100 = 110 px.
        float delta = (segmentWidth - indicatorWidthValue) / 2.0F;
        // Indicator offset, clamped to [0, available width - indicator width]
        ep0 finalPosRaw = new ep0(delta + rawPosition * segmentWidth);
        ep0 zeroWrapper = new ep0(0.0F);
        ep0 maxValueWrapper = new ep0(offsetRange);
        // Mirrors a coerce-in check, where an empty range throws instead of silently picking one
        // bound.
        if (zeroWrapper.compareTo(maxValueWrapper) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxValueWrapper + " is less than minimum " + zeroWrapper + '.');
        }
        if (finalPosRaw.compareTo(zeroWrapper) < 0) {
            finalPosRaw = zeroWrapper;
        } else if (finalPosRaw.compareTo(maxValueWrapper) > 0) {
            finalPosRaw = maxValueWrapper;
        }
        // Only the segment whose index matches the selection state shrinks the indicator to 0.96,
        // with different animation parameters.
        boolean isSelected = this.selectionState.h() == this.selectedIndex;
        float scale = isSelected ? 0.96f : 1.0f;
        lg3 indicatorAnim = ts3.C(isSelected ? 0.925f : 0.775f, j0.p(isSelected ? 0.15f : 0.65f), null, 4);
        String label = "segmentIndicatorPress";
        yg3 indicatorScale = l8.c(scale, indicatorAnim, label, composer, 3072, 20);
        List<String> itemsList = this.items;
        t72 md = t72.b;
        w72 offsetModifier = hw3.uy(md, finalPosRaw.f, 0.0F, 2);
        w72 widthModifier = od3.m(offsetModifier, indicatorWidthValue);
        w72 d = od3.d(widthModifier, 1.0f);
        // The press callback is remembered and rebuilt only when the scale animation or the press
        // handler changes.
        boolean changedState = composer.g(indicatorScale);
        changedState |= composer.i(this.onSegmentPress);
        Object o3 = composer.g7h8();
        sy3 empty = g60.b;
        if (changedState || o3 == empty) {
            o3 = new CallbackDispatcher(this.onSegmentPress, indicatorScale, (byte) 24);
            composer.A(o3);
        }
        w72 md2 = k34.mn(d, (s71) o3);
        b50 e = k34.e_2;
        // Sliding indicator behind the segments
        qj3.b(md2, this.indicatorShape, this.containerColor, 0L, 1.0F, e, composer, 12804096, 72);
        ix0 rowModifier = od3.d;
        j33 rowPolicy = i33.b(v3.c, ms0.p, composer, 0);
        int baseCompositeKeyHash = Long.hashCode(composer.r7s8);
        mp2 localMap = composer.m();
        w72 rowMaterialized = zp1.c3d4(composer, rowModifier);
        a60.c.getClass();
        composer.qQrRsS();
        nb1 nodeFactory = hv1.r7s8;
        // Creates a new layout node while inserting; otherwise the existing node is reused.
        if (composer.p5q6) {
            composer.l(nodeFactory);
        } else {
            composer.D();
        }
        gn1.x(setMeasurePolicy, composer, rowPolicy);
        gn1.x(setLocals, composer, localMap);
        ri2.q(baseCompositeKeyHash, composer, setCompositeKeyHash, composer);
        gn1.x(setModifier, composer, rowMaterialized);
        composer.gGhHiI(-733090863);

        int index = 0;
        for (Object obj : itemsList) {
            int nextIndex = index + 1;
            // The index is negative only after int overflow, and that path always throws.
            if (index < 0) {
                bg1.r7s8();
                throw null;
            }
            String label1 = (String) obj;
            boolean currentSelected = this.selectedIndex == index;
            boolean isPressed = this.selectionState.h() == index;
            Object source = composer.g7h8();
            // Each item slot remembers its interaction source once and never recreates it.
            if (source == empty) {
                source = new qa2();
                composer.A(source);
            }
            qa2 interactionSource = (qa2) source;
            // Pressed wins over selected: pressed 0.94, selected 1.02, otherwise 1.0.
            float textScale = isPressed ? 0.94f : (currentSelected ? 1.02f : 1.0f);
            lg3 labelSpec = ts3.C(isPressed ? 0.925f : 0.75f, j0.p(isPressed ? 0.15f : 0.6f), null, 4);
            // The label includes the index, so each item animates its scale independently.
            yg3 labelAnim = l8.c(textScale, labelSpec, ri2.h("segmentTextScale", index), composer, 0, 20);
            long textColor = ((a30) composer.k(c30.b)).r;

            w72 md4 = u42.q(od3.d(new xv1(1.0f, true), 1.0f), this.indicatorShape);
            // The click callback is rebuilt when the index, the selected index, the host view or
            // the click handler changes.
            boolean changed = composer.e(index) | composer.e(this.selectedIndex);
            View hostView = this.hostView;
            changed |= composer.i(hostView);
            s71 onSegmentClick = this.onSegmentClick;
            changed |= composer.g(onSegmentClick);
            Object o = composer.g7h8();
            if (changed || o == empty) {
                o = new ColumnItemCallback(index, this.selectedIndex, hostView, onSegmentClick);
                composer.A(o);
            }
            w72 selectable = ax2.g7h8(md4, interactionSource, null, false, null, (q71) o, 28);
            k62 boxPolicy = ym.d(ms0.k, false);
            int itemKeyHash = Long.hashCode(composer.r7s8);
            mp2 itemLocals = composer.m();
            w72 positioned = zp1.c3d4(composer, selectable);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, boxPolicy);
            gn1.x(setLocals, composer, itemLocals);
            ri2.q(itemKeyHash, composer, setCompositeKeyHash, composer);
            gn1.x(setModifier, composer, positioned);

            boolean scaleChanged = composer.g(labelAnim);
            Object scalableText = composer.g7h8();
            if (scaleChanged || scalableText == empty) {
                scalableText = new TextStyleCallback(labelAnim, (byte) 2);
                composer.A(scalableText);
            }
            w72 scalableText1 = k34.mn(md, (s71) scalableText);
            lp3 typographyLevel = ((et3) composer.k(gt3.b)).l;
            qo3.c(label1, scalableText1, textColor, 0L, currentSelected ? q61.k : q61.h, null, 0L, null, null, 0L, 2, false, 1, 0, typographyLevel, composer, 0, 24960, 110520);
            // Closes the item box node opened above.
            composer.q(true);
            index = nextIndex;
        }

        // Ends the group started with gGhHiI, then closes the row node.
        composer.q(false);
        composer.q(true);
        return nu3.b;
    }

}
