/*
 * Function1 that paints a single radial gradient into the DrawScope it receives, reading all three
 * State values each time it is invoked. sizeState drives both the alpha of the first two gradient
 * stops and the radius. startState and endState are packed together as the centre. reverse picks
 * the weaker pair of alpha factors. The call always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

// Draws a radial gradient whose alpha and radius follow the animated size state.
public final class DashedStrokeBrush implements Function1 {
    public final boolean reverse;
    public final float scaleFactor;
    public final State sizeState;
    public final State startState;
    public final State endState;

    public DashedStrokeBrush(boolean reverse, float scaleFactor, State sizeState, State startState, State endState) {
        this.reverse = reverse;
        this.scaleFactor = scaleFactor;
        this.sizeState = sizeState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // getClass() forces a NullPointerException here when the scope is null.
        drawScope.getClass();
        long color2 = Color2.BASE_COLOR;
        boolean z = this.reverse;
        // The first stop gets the size value times 0.38, or times 0.15 when reverse is set. The
        // second stop gets times 0.11, or 0.05. The last stop is Color2.DEFAULT_COLOR. Example:
        // size 0.5 and not reverse gives 0.19 and 0.055.
        float startAlpha = z ? 0.15f : 0.38f;
        State intValueState = this.sizeState;
        List asList = CollectionUtils.asList(new Color2[]{new Color2(Color2.copy(((Number)intValueState.getValue()).floatValue() * startAlpha, color2)),
                new Color2(Color2.copy(((Number)intValueState.getValue()).floatValue() * (z ? 0.05f : 0.11f), color2)),
                new Color2(Color2.DEFAULT_COLOR)});
        float floatValue = ((Number)this.startState.getValue()).floatValue();
        float floatValue2 = ((Number)this.endState.getValue()).floatValue();
        // startState's float bits fill the high 32 bits and endState's fill the low 32 bits.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(floatValue2) & 0xffffffffL);
        // Radius is (size × 400 + 100) × scaleFactor. For example, size 0.5 and scaleFactor 2 give
        // (200 + 100) × 2 = 600.
        float floatValue3 = ((((Number)intValueState.getValue()).floatValue() * 400.0f) + 100.0f) * this.scaleFactor;
        DrawScope.drawBrushWithDefaults(drawScope, new RadialGradientBrush(asList, floatToRawIntBits, floatValue3), 0L, 0L, 0.0f, null, 0, 126);
        return Unit.INSTANCE;
    }
}
