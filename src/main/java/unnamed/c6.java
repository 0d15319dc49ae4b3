// R8-merged lambda (obfuscated name): kind 0 = the dispose action of a registration: releases its handle;
// kind 26 = the animation duration scale of a coroutine scope (MotionDurationScale, 1 when it has none).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c6 implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public c6(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            androidx.compose.ui.MotionDurationScale scale = (androidx.compose.ui.MotionDurationScale)
                    ((kotlinx.coroutines.CoroutineScope) target).getCoroutineContext().get(androidx.compose.ui.MotionDurationScale.Key);
            return scale != null ? scale.getScaleFactor() : 1.0F;
        }
        if (target instanceof f6) {
            ((f6) target).release();
        }
        return Unit.INSTANCE;
    }
}
