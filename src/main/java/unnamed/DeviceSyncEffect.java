// Effect of the activity's root content, keyed by the activity's content readiness: once the content is ready (the
// splash has ended) the app view model refreshes its device list after its start-up load (AppViewModel.syncDevicesWhenIdle).
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeviceSyncEffect implements g81 {
    public final byte kind;
    public final MainActivity activity;

    public DeviceSyncEffect(MainActivity activity, Object continuation, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (activity.isContentReady() && activity.appViewModel != null) {
            return activity.appViewModel.syncDevicesWhenIdle((Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
