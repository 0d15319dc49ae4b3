// A radial gradient brush (RadialGradient): colours from the centre out to the radius.
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;

public final class RadialGradientBrush extends ya3 {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialGradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Shader c(long size) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            long color = ((Color2) colors.get(i)).value;
            argb[i] = ComposeUtils.toArgb(color);
        }
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) center);
        if (Float.isInfinite(cx) || Float.isNaN(cx)) {
            cx = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        }
        if (Float.isInfinite(cy) || Float.isNaN(cy)) {
            cy = Float.intBitsToFloat((int) size) / 2.0F;
        }
        float r = Float.isInfinite(radius) || radius <= 0.0F
                ? Math.max(Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 2.0F, 1.0F)
                : radius;
        return new RadialGradient(cx, cy, r, argb, null, Shader.TileMode.CLAMP);
    }
}
