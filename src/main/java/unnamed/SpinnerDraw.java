// The draw block of a loading spinner (kind 1): colour, scale and rotation (nothing is drawn by the stand-in UI).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpinnerDraw implements Function1 {
    public final long color;
    public final float scale;
    public final Animatable rotation;
    public final byte kind;

    public SpinnerDraw(long color, float scale, Animatable rotation, byte kind) {
        this.color = color;
        this.scale = scale;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
