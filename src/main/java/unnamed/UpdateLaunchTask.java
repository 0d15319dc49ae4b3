/*
 * Starts an UpdateJob coroutine in the given scope when get() is called, with the mode byte
 * choosing the job variant. checkingState is shared with the job and is set to 0 before launching.
 * Mode 0 launches only while that state is null, so repeated calls during a run start nothing. Any
 * other mode always resets the state and launches, and needs context to be a MainActivity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import com.quavolin.fusionupdater.MainActivity;

public final class UpdateLaunchTask implements QueryFactory {
    public final byte mode;
    public final CoroutineScope scope;
    public final ValueHolder2 checkingState;
    public final CoroutineRunner repository;
    public final UpdateManager prefs;
    public final DownloadInfo installer;
    public final Context context;
    public final ValueHolder2 resultState;

    public UpdateLaunchTask(CoroutineScope scope, ValueHolder2 second, CoroutineRunner repository, UpdateManager prefs, DownloadInfo installer, Context context, ValueHolder2 third, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.checkingState = second;
        this.repository = repository;
        this.prefs = prefs;
        this.installer = installer;
        this.context = context;
        this.resultState = third;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0: {
                ValueHolder2 checkingState = this.checkingState;
                // Setting the state before launching means a second call made before the job runs
                // already sees a value and returns.
                if ((Integer) checkingState.getValue() == null) {
                    checkingState.setValue(0);
                    CoroutineLauncher.launch(scope, null, null, new UpdateJob(this.repository, prefs, installer, this.context, checkingState, resultState, null, (byte) 2), 3);
                }
                return unit;
            }
            default: {
                // The cast throws ClassCastException for any other Context.
                MainActivity activity = (MainActivity) this.context;
                int zero = MainActivity.zero;
                Integer zeroValue = 0;
                ValueHolder2 checkingState = this.checkingState;
                checkingState.setValue(zeroValue);
                CoroutineLauncher.launch(scope, null, null, new UpdateJob(this.repository, prefs, installer, activity, checkingState, resultState, null, (byte) 3), 3);
                return unit;
            }
        }
    }
}
