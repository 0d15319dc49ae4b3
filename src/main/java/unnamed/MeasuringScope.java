// Compose UI stand-in: MeasureScope as the copied lazy-layout and intrinsic-size code name it (density conversions,
// layout with or without a rulers block, lookahead); defaults convert with the density and make a LayoutResult.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasuringScope {
    float getDensityScale();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    default MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, null, placementBlock);
    }

    default MeasuredLayout layoutWithAlignment(int width, int height, Map alignmentLines, Function1 rulersBlock,
            Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, rulersBlock, placementBlock);
    }

    default int roundToPx(float dp) {
        float px = dp * getDensityScale();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDpFloat(float px) {
        return px / getDensityScale();
    }

    default float toDpFromInt(int px) {
        return px / getDensityScale();
    }

    /** A TextUnit (sp) in dp. */
    default float toDpFromSize(long sp) {
        return TextUnits.valueOf(sp) * getFontScale();
    }

    default long toDpSize(long size) {
        return size;
    }

    default float toDp(long sp) {
        return TextUnits.valueOf(sp) * getFontScale();
    }

    default long toPxLong(float dp) {
        return TextUnits.pack(dp / getFontScale(), 4294967296L);
    }

    default long toSizeLong(long dpSize) {
        return dpSize;
    }

    default long toSp(float dp) {
        return TextUnits.pack(dp / getFontScale(), 4294967296L);
    }

    default float toSpFloat(float px) {
        return px / getDensityScale();
    }
}
