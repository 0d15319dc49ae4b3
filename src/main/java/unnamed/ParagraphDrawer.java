/*
 * Draw callback that is invoked with a PlacedDrawable. It passes the stored text, style, width,
 * height and the paint's alignment, together with the provider's current layout direction, to
 * EventHandlers.e, and returns nu3.b.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class ParagraphDrawer implements s71 {
    public final kq2 annotatedString;
    public final f62 textStyle;
    public final m62 layoutDirectionProvider;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy paint;

    public ParagraphDrawer(kq2 annotatedString, f62 textStyle,
                           m62 layoutDirectionProvider, int width, int height, BoxMeasurePolicy paint) {
        this.annotatedString = annotatedString;
        this.textStyle = textStyle;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.width = width;
        this.height = height;
        this.paint = paint;
    }

    @Override
    public final Object l(Object scope) {
        PlacedDrawable placedDrawable = (PlacedDrawable) scope;
        // The direction is read on every call, not at construction, so a change in the provider
        // shows up in the next draw.
        LayoutDirection layoutDirection = this.layoutDirectionProvider.getLayoutDirection();
        LongBinaryMapper mapper = this.paint.alignment;
        EventHandlers.e(placedDrawable, this.annotatedString, this.textStyle,
            layoutDirection, this.width, this.height, mapper);
        return nu3.b;
    }
}
