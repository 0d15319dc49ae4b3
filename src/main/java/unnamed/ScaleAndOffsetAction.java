/*
 * Draw callback that packs scaleX and scaleY into one long, scaleX in the high 32 bits, and passes
 * it with pivotX, true, clip and radius to FusionEffects.drawFusionLight on the object it
 * receives.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAndOffsetAction implements s71 {
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final boolean clip;
    public final float radius;

    /**
     * Takes radius before clip.
     */
    public ScaleAndOffsetAction(float scaleX, float scaleY, float pivotX, float radius, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.clip = clip;
        this.radius = radius;
    }

    @Override
    public final Object l(Object obj) {
        zq0 drawScope = (zq0) obj;
        FusionEffects.drawFusionLight(drawScope, (long) Float.floatToRawIntBits(this.scaleX) << 32 | Float.floatToRawIntBits(this.scaleY) & 0xffffffffL, this.pivotX, true, this.clip, this.radius);
        return nu3.b;
    }
}
