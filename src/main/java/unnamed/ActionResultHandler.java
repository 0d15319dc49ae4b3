/*
 * Reacts to a finished action reported as a success flag and a message. When the flag is true it
 * sets the loading holder to true and launches a LoadingTask on the events object and a StateTask
 * on the state and loading holders in the given scope. The message is shown as a short toast for
 * both flag values. The byte kind, fixed at construction, chooses which variant numbers the two
 * tasks receive, so six variant pairs share this one class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ActionResultHandler implements Function2 {

    /**
     * Values 0 to 4 select fixed variant pairs; any other value falls to the default pair,
     * LoadingTask 7 with StateTask 3.
     */
    public final byte kind;

    public final CoroutineScope scope;

    public final Context context;

    /**
     * Set to true before either task is launched; the StateTask is handed this same holder, so
     * both refer to one flag.
     */
    public final ValueHolder2 loading;

    /**
     * Only the LoadingTask receives this object; the StateTask never sees it.
     */
    public final LoadingState events;

    public final ValueHolder2 state;

    public ActionResultHandler(CoroutineScope scope, Context context, ValueHolder2 loading, LoadingState events, ValueHolder2 state, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.loading = loading;
        this.events = events;
        this.state = state;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Boolean and obj2 a String, otherwise the casts throw ClassCastException; a
        // null obj fails when unboxed.
        boolean loadingState = (Boolean) obj;
        String message = (String) obj2;
        Unit unit = Unit.INSTANCE;
        // kind picks which pair of task variants is launched on success
        switch (kind) {
            case 0: {
                if (loadingState) {
                    // The flag is set before both launch calls, so it is already true when those
                    // calls are made.
                    this.loading.setValue(Boolean.TRUE);
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 1), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 0), 3);
                }
                // Runs whether the flag was true or false, so the message is shown even when no
                // task is launched.
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 1: {
                if (loadingState) {
                    this.loading.setValue(Boolean.TRUE);
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 3), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 1), 3);
                }
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 2: {
                if (loadingState) {
                    this.loading.setValue(Boolean.TRUE);
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 5), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 2), 3);
                }
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 3: {
                if (loadingState) {
                    this.loading.setValue(Boolean.TRUE);
                    // Example: kind 3 launches LoadingTask variant 9 with StateTask variant 4; the
                    // pairs do not follow one formula, so each case must be kept in step by hand.
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 9), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 4), 3);
                }
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 4: {
                if (loadingState) {
                    this.loading.setValue(Boolean.TRUE);
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 11), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 5), 3);
                }
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
            // Example: kind 7 or -1 lands here and launches LoadingTask variant 7 with StateTask
            // variant 3.
            default: {
                if (loadingState) {
                    this.loading.setValue(Boolean.TRUE);
                    CoroutineSupport.launch(this.scope, null, null, new LoadingTask(this.events, null, (byte) 7), 3);
                    CoroutineSupport.launch(this.scope, null, null, new StateTask(this.state, this.loading, null, (byte) 3), 3);
                }
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return unit;
            }
        }
    }
}
