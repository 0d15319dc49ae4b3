/*
 * Composable content lambda that blends two text styles by a fraction read from state and then
 * emits content with the blended style. On each run it rebuilds the span style field by field from
 * start and stop, rebuilds the paragraph style the same way, and joins them into one TextStyle.
 * When useBorder is set it copies that style with borderColor's value, and it then passes the
 * color state's value, the style and a wrapped content lambda to el1.c. When the composer allows
 * skipping, nothing is blended and only t9u0 is called.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class TextStyleLerp implements g81 {
    public final TextStyle start;
    public final TextStyle stop;
    public final State fraction;
    public final State color;
    public final boolean useBorder;
    public final State borderColor;
    public final ThreeArgLambda content;
    public final an3 modifier;

    public TextStyleLerp(TextStyle start, TextStyle stop, pr3 fraction, pr3 color,
                         boolean useBorder, pr3 borderColor, ThreeArgLambda content, an3 modifier) {
        this.start = start;
        this.stop = stop;
        this.fraction = fraction;
        this.color = color;
        this.useBorder = useBorder;
        this.borderColor = borderColor;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        Composer cppComposer = (Composer) composer;
        // changed carries the caller's recomposition flags. Bit 0, and whether the low two bits
        // differ from 2, decide through m3n4 whether the body runs.
        int mergedChanged = ((Number) changed).intValue();
        if (cppComposer.m3n4(mergedChanged & 1, (mergedChanged & 3) != 2)) {
            // The fraction is read from state during composition, so each run uses its current
            // value and every field below is blended with this same number.
            float lerpFraction = ((Number) this.fraction.getValue()).floatValue();
            Object styleDefault = TextStyle.DEFAULT;
            TextStyle textStyle = this.start;
            SpanStyle spanStyle = textStyle.spanStyle;
            TextStyle textStyle2 = this.stop;
            SpanStyle spanStyle2 = textStyle2.spanStyle;
            BorderSpec borderDefault = xf3.e_2;
            // The b specs of the two span styles pick one of three paths: neither is a BrushStyle,
            // both are, or exactly one is.
            BorderSpec borderSpec = spanStyle.b;
            BorderSpec borderSpec2 = spanStyle2.b;
            boolean borderIsBrush1 = borderSpec instanceof BrushStyle;
            // lerpedBorder starts as fo3.b and keeps that value whenever a path below does not
            // assign a new one.
            BorderSpec lerpedBorder = fo3.b;
            if (!borderIsBrush1 && !(borderSpec2 instanceof BrushStyle)) {
                // Neither side is a brush. The two getSize values and the fraction go to
                // ListUtils.c3d4, and the long result becomes a ColorStyle unless it equals 16L.
                long lerpedColor = ListUtils.c3d4(
                        borderSpec.getSize(), borderSpec2.getSize(), lerpFraction);
                // 16L is the unset color value, which keeps the default
                if (lerpedColor != 16L) {
                    lerpedBorder = new ColorStyle(lerpedColor);
                }
            } else if (borderIsBrush1 && borderSpec2 instanceof BrushStyle) {
                // Both sides are brushes. The two brushes are passed to xf3.c and the two alpha
                // values to il1.t, each with the same fraction.
                BrushStyle brushStyle = (BrushStyle) borderSpec;
                BrushStyle brushStyle2 = (BrushStyle) borderSpec2;
                zn lerpedBrush = (zn) xf3.c(brushStyle.brush, brushStyle2.brush, lerpFraction);
                float alpha = il1.t(brushStyle.alpha, brushStyle2.alpha, lerpFraction);
                if (lerpedBrush != null) {
                    // A SolidColorPainter result becomes a single ColorStyle with the blended alpha applied. A
                    // null brush leaves fo3.b in place.
                    if (lerpedBrush instanceof SolidColorPainter) {
                        // The blended alpha and the painter's color go to ki1.x. As in the path
                        // without brushes, a 16L result keeps fo3.b.
                        long brushColor = ki1.x(alpha, ((SolidColorPainter) lerpedBrush).color);
                        if (brushColor != 16L) {
                            lerpedBorder = new ColorStyle(brushColor);
                        }
                    } else {
                        // Only SolidColorPainter and ya3 results are handled. Any other zn type ends in e.s()
                        // and a null result.
                        if (!(lerpedBrush instanceof ya3)) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        lerpedBorder = new BrushStyle((ya3) lerpedBrush, alpha);
                    }
                }
            } else {
                // Exactly one side is a BrushStyle. Both specs go straight to xf3.c, and its
                // result is cast to BorderSpec.
                lerpedBorder = (BorderSpec) xf3.c(borderSpec, borderSpec2, lerpFraction);
            }
            // Missing sides fall back to FontFamily2.h, ho3.d or 0.0f, so a single null does not
            // stop the blend. The bounds 1 and 1000 are passed to yl1.n with the font value. When
            // only one o is set, the missing side is a copy whose color comes from Color2.copy(0.0f,
            // ...). p is never blended: the start value is kept, or er2.b is used when only stop
            // has one.
            SpanStyle spanStyle3 = new SpanStyle(
                    lerpedBorder,
                    xf3.d(
                            spanStyle.c,
                            spanStyle2.c,
                            lerpFraction),
                    new FontWeightSpec(
                            yl1.n(il1.u(
                                    lerpFraction,
                                    ((spanStyle.d != null ? spanStyle.d : FontWeightSpec.NORMAL).weight),
                                    ((spanStyle2.d != null ? spanStyle2.d : FontWeightSpec.NORMAL).weight)),
                                    1, 1000)),
                    (SlantStyle) xf3.c(spanStyle.e, spanStyle2.e, lerpFraction),
                    (SynthesisFlags) xf3.c(spanStyle.f, spanStyle2.f, lerpFraction),
                    (fk3) xf3.c(spanStyle.g, spanStyle2.g, lerpFraction),
                    (String) xf3.c(spanStyle.h, spanStyle2.h, lerpFraction),
                    xf3.d(
                            spanStyle.i,
                            spanStyle2.i,
                            lerpFraction),
                    new GradientHolder(
                            il1.t(
                                    spanStyle.j != null ? spanStyle.j.b : 0.0f,
                                    spanStyle2.j != null ? spanStyle2.j.b : 0.0f,
                                    lerpFraction)),
                    new ho3(
                            il1.t(
                                    (spanStyle.k != null ? spanStyle.k : ho3.d).b,
                                    (spanStyle2.k != null ? spanStyle2.k : ho3.d).b,
                                    lerpFraction),
                            il1.t(
                                    (spanStyle.k != null ? spanStyle.k : ho3.d).c,
                                    (spanStyle2.k != null ? spanStyle2.k : ho3.d).c,
                                    lerpFraction)),
                    (s22) xf3.c(spanStyle.l, spanStyle2.l, lerpFraction),
                    ListUtils.c3d4(
                            spanStyle.m, spanStyle2.m, lerpFraction),
                    (TextDecorationStyle) xf3.c(spanStyle.n, spanStyle2.n, lerpFraction),
                    (spanStyle.o == null && spanStyle2.o == null)
                            ? null
                            : (spanStyle.o == null
                            ? el1.$c_(new bb3(Color2.copy(0.0f, spanStyle2.o.b), spanStyle2.o.c, spanStyle2.o.d), spanStyle2.o, lerpFraction)
                            : (spanStyle2.o == null
                            ? el1.$c_(spanStyle.o, new bb3(Color2.copy(0.0f, spanStyle.o.b), spanStyle.o.c, spanStyle.o.d), lerpFraction)
                            : el1.$c_(spanStyle.o, spanStyle2.o, lerpFraction))),
                    (spanStyle.p == null && spanStyle2.p == null) ? null : (spanStyle.p == null ? er2.b : spanStyle.p),
                    (DrawStyle) xf3.c(spanStyle.q, spanStyle2.q, lerpFraction)
            );
            // The paragraph style is blended next, from the same start and stop styles and
            // fraction as the span style.
            ParagraphFormat paragraphStyle = textStyle.paragraphStyle;
            ParagraphFormat paragraphStyle2 = textStyle2.paragraphStyle;
            int paragraphDefault = en2.c;
            // A null e on either side is replaced by ParagraphTextAlign.d before its b and c parts
            // each go to xf3.d. The resulting lerpedTextAlign is therefore a new object that is
            // never null.
            ParagraphTextAlign textAlign = paragraphStyle.e != null ? paragraphStyle.e : ParagraphTextAlign.d;
            ParagraphTextAlign textAlign2 = paragraphStyle2.e != null ? paragraphStyle2.e : ParagraphTextAlign.d;
            Object textAlignDefault = ParagraphTextAlign.d;
            ParagraphTextAlign lerpedTextAlign = new ParagraphTextAlign(
                    xf3.d(textAlign.b, textAlign2.b, lerpFraction),
                    xf3.d(textAlign.c, textAlign2.c, lerpFraction));
            // f stays null only when both sides lack it. Otherwise a missing side is replaced by
            // ParagraphDirection.d.
            ParagraphDirection direction = paragraphStyle.f;
            ParagraphDirection direction2 = paragraphStyle2.f;
            // When the flags match, direction ends up as the start value, or as
            // ParagraphDirection.d if only stop had one.
            if (direction == null && direction2 == null) {
                direction = null;
            } else {
                ParagraphDirection directionDefault = ParagraphDirection.d;
                if (direction == null) {
                    direction = directionDefault;
                }
                boolean flag = direction.b;
                if (direction2 == null) {
                    direction2 = directionDefault;
                }
                boolean flag2 = direction2.b;
                // only a differing flag produces a new value; otherwise the start value is kept
                if (flag != flag2) {
                    // The int parts are wrapped in mt0 so that xf3.c gets objects, and the
                    // unwrapped b is read from the result. The boolean flags are boxed for the
                    // same call.
                    int steppedValue = ((mt0) xf3.c(new mt0(direction.c), new mt0(direction2.c), lerpFraction)).b;
                    boolean steppedFlag = (Boolean) xf3.c(flag, flag2, lerpFraction);
                    direction = new ParagraphDirection(steppedValue, steppedFlag);
                }
            }
            // Fields b, c, h and i are wrapped in TextAlignment, qm3, ParagraphIndent and
            // ParagraphHyphens before xf3.c, and each unwrapped value is read back from the
            // result. d goes through xf3.d, and g and j go through xf3.c directly.
            ParagraphFormat paragraphStyleHolder3 = new ParagraphFormat(
                    ((TextAlignment) xf3.c(new TextAlignment(paragraphStyle.b), new TextAlignment(paragraphStyle2.b), lerpFraction)).value,
                    ((qm3) xf3.c(new qm3(paragraphStyle.c), new qm3(paragraphStyle2.c), lerpFraction)).b,
                    xf3.d(
                            paragraphStyle.d,
                            paragraphStyle2.d,
                            lerpFraction),
                    lerpedTextAlign,
                    direction,
                    (LineSpacingStyle) xf3.c(paragraphStyle.g, paragraphStyle2.g, lerpFraction),
                    ((ParagraphIndent) xf3.c(
                            new ParagraphIndent(paragraphStyle.h),
                            new ParagraphIndent(paragraphStyle2.h),
                            lerpFraction)).b,
                    ((ParagraphHyphens) xf3.c(
                            new ParagraphHyphens(paragraphStyle.i),
                            new ParagraphHyphens(paragraphStyle2.i),
                            lerpFraction)).b,
                    (bp3) xf3.c(paragraphStyle.j, paragraphStyle2.j, lerpFraction)
            );
            TextStyle textStyle3 = new TextStyle(spanStyle3, paragraphStyleHolder3);
            TextStyle textStyle4;
            // With useBorder set, the borderColor state's color is passed as the first long to
            // TextStyle.copy with mask 16777214. Otherwise the blended style is used unchanged.
            if (this.useBorder) {
                long borderColorValue = ((Color2) this.borderColor.getValue()).b;
                textStyle4 = TextStyle.copy(textStyle3, borderColorValue, 0L, null, null, 0L, 0L, null, 16777214);
            } else {
                textStyle4 = textStyle3;
            }
            // el1.c receives the color state's value, the final style, and a content lambda made
            // by UpdateUiKt2.cl from content and modifier under key 1157484991, with 384 as its
            // flags.
            el1.c(
                    ((Color2) this.color.getValue()).b,
                    textStyle4,
                    UpdateUiKt2.cl(1157484991, new cp(this.content, this.modifier, (byte) 5), cppComposer),
                    cppComposer,
                    384
            );
        } else {
            // Skip path: no style is built and no content is emitted in this run.
            cppComposer.t9u0();
        }
        // nu3.b is returned on both paths. The only null return is the branch for an unmatched
        // brush type.
        return nu3.b;
    }
}
