// The frame callback that advances a FloatSource with the duration scale.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameUpdate implements Function1 {
    public final FloatSource target;
    public final float durationScale;

    public FrameUpdate(FloatSource target, float durationScale) {
        this.target = target;
        this.durationScale = durationScale;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        target.onFrame(((Number) frameTimeNanos).longValue(), durationScale);
        return kotlin.Unit.INSTANCE;
    }
}
