// LaunchedEffect(Unit) of the device list's loading spinner (kind 0): the spinner's rotation turns.
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadingAnimation implements g81 {
    public final Animatable rotation;
    public final byte kind;

    public LoadingAnimation(Animatable rotation, Continuation completion, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.spinOnce(rotation, (Continuation) continuation);
    }
}
