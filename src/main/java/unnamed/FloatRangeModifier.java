/*
 * Draw callback for a linear progress bar. It reads the current progress from the progress
 * function, draws the track from just after the progress plus a gap up to 1, then draws the
 * indicator from 0 to the progress, and finally calls afterDraw. All positions are fractions of
 * the drawing width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatRangeModifier implements Function1 {
    public final boolean roundCap;
    public final float gapSize;
    public final QueryFactory progress;
    public final long trackColor;
    public final long indicatorColor;
    public final Function1 afterDraw;

    public FloatRangeModifier(int roundCap, float gapSize, QueryFactory progress, long trackColor, long indicatorColor, Function1 afterDraw) {
        // Any nonzero int turns round caps on.
        this.roundCap = roundCap != 0;
        this.gapSize = gapSize;
        this.progress = progress;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.afterDraw = afterDraw;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        // The size packs the width in the high and the height in the low 32 bits.
        float height = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L));
        boolean round = this.roundCap;
        // With round caps and height not above width, the stroke height is added to the gap. For
        // example, a 4px gap with a 4px height becomes 8px.
        float gap = (round && !(Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawContext.getSize() >> 32)))) ? drawContext.toPx(this.gapSize) + height : drawContext.toPx(this.gapSize);
        // For example, 8px on a 200px width gives 0.04.
        float gapFraction = gap / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        QueryFactory composableFunction = this.progress;
        float progressValue = ((Number) composableFunction.invoke()).floatValue();
        // min keeps the gap from exceeding the progress when progress is small. Progress 0.5 gives
        // 0.54, while progress 0.01 gives 0.02.
        float trackStart = Math.min(progressValue, gapFraction) + progressValue;
        // Once the gap pushes the start past 1, no track is drawn.
        if (trackStart <= 1.0f) {
            ProgressIndicator.drawSegment(drawContext, trackStart, 1.0f, this.trackColor, height, round ? 1 : 0);
        }
        ProgressIndicator.drawSegment(drawContext, 0.0f, progressValue, this.indicatorColor, height, round ? 1 : 0);
        this.afterDraw.invoke(drawContext);
        return Unit.INSTANCE;
    }
}
