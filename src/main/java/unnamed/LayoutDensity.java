// The density, font scale and layout direction of a subcompose layout (Compose's LayoutNodeSubcompositionsState
// measure scope values): unit conversions go through DensityScope, layout(...) through MeasureScope.
package unnamed;

import java.util.Map;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class LayoutDensity implements MeasureScope {
    public float density;
    public float fontScale;
    public LayoutDirection layoutDirection;

    public LayoutDensity(float density, float fontScale, LayoutDirection layoutDirection) {
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** No lookahead pass in the stand-in. */
    public boolean isLookingAhead() {
        return false;
    }

    /** layout with a rulers block: the stand-in has no rulers, the result keeps the placement block. */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return layout(width, height, (Object) alignmentLines, (Object) placementBlock);
    }

    public long toDpSize(long size) {
        return sizeToDpSize(size);
    }

    public float toPx(long sp) {
        return spToPx(sp);
    }

    public long toSize(long dpSize) {
        return dpSizeToSize(dpSize);
    }

    public long toSp(float dp) {
        return dpToSp(dp);
    }

    public float pxToDpInt(int px) {
        return intPxToDp(px);
    }
}
