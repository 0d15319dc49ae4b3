/*
 * Configures a DrawScope from stored values: line width, size, the default shadow brush, a color
 * list, a background color and zero padding. When no color list is given, a single entry is built
 * from the background color at 0.65 alpha. The unspecified color value 16 aborts either color step
 * with a warning and a null return; otherwise Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ShadowDrawAction implements Function1 {
    public final long lineWidth;
    public final Float size;
    public final float defaultSize;
    public final List colors;
    public final long backgroundColor;
    public final Color2 brush;

    public ShadowDrawAction(long lineWidth, Float size, float defaultSize,
                             List colors, long backgroundColor, Color2 brush) {
        this.lineWidth = lineWidth;
        this.size = size;
        this.defaultSize = defaultSize;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object details) {
        DrawScope scope = (DrawScope) details;
        scope.setLineWidth(this.lineWidth);
        // A null size falls back to defaultSize.
        scope.setSize(this.size != null ? this.size : this.defaultSize);
        scope.setBrush(SurfaceDefaults.DefaultShadow);
        List l2 = this.colors;
        if (l2 == null) {
            long origbc = this.backgroundColor;
            float mainAlpha = 0.65f;
            long bc = Color2.withAlpha(mainAlpha, origbc);
            // The check applies to the alpha-adjusted value, not the original. Returning here
            // leaves width, size and brush already set on the scope.
            if (bc == 16L) {
                Logger2.warn("color must be specified");
                return null;
            } else {
                l2 = Lists.listOf(new ColorRecord(bc, 3));
            }
        }
        scope.setColors(l2);
        long c = 0;
        Color2 color = this.brush;
        // A non-null brush color takes precedence over backgroundColor.
        if (color != null) {
            c = color.value;
        } else {
            c = this.backgroundColor;
        }
        // Returning here skips background and padding, although the colors have already been set.
        if (c == 16L) {
            Logger2.warn("color must be specified");
            return null;
        } else {
            scope.setBackgroundColor(new ColorRecord(c, 3));
            scope.setPadding(0.0f);
            return Unit.INSTANCE;
        }
    }
}
