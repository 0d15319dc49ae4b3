/*
 * Deferred action that launches a SessionTask in the stored coroutine scope each time its get
 * method is called. The type byte fixed at construction picks which SessionTask code is used. The
 * sheet state and state cell are passed to that task unchanged. Each call to get starts a new
 * launch, so calling it twice starts two tasks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final /* synthetic */ class LaunchTask implements QueryFactory {
    public final /* synthetic */ byte type;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ SheetState target;
    public final /* synthetic */ StateCell callback;

    /**
     * Type is the last constructor parameter though it is the first field, so callers must pass it
     * after the state cell.
     */
    public /* synthetic */ LaunchTask(CoroutineScope coroutineScope, SheetState suspendSink, StateCell taskStateHolder, byte type) {
        this.type = type;
        this.scope = coroutineScope;
        this.target = suspendSink;
        this.callback = taskStateHolder;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        StateCell callback = this.callback;
        SheetState target = this.target;
        CoroutineScope scope = this.scope;

        // Each type launches the session task variant with its own code
        switch (type) {
            case 0: {
                // Every branch passes null for the two middle arguments and 3 as the last; only
                // the SessionTask code differs.
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 7), 3);
                break;
            }
            case 1: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 2), 3);
                break;
            }
            case 2: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 4), 3);
                break;
            }
            case 3: {
                // Type 3, for example, launches SessionTask code 6.
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 6), 3);
                break;
            }
            case 4: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 9), 3);
                break;
            }
            case 5: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 0), 3);
                break;
            }
            case 6: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 14), 3);
                break;
            }
            case 7: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 13), 3);
                break;
            }
            case 8: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 16), 3);
                break;
            }
            case 9: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 18), 3);
                break;
            }
            case 10: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 20), 3);
                break;
            }
            // Any byte outside 0 to 10, negatives included, lands here, so type 11 or -1 launches
            // code 22.
            default: {
                CoroutineLauncher.launch(scope, null, null, new SessionTask(target, callback, null, (byte) 22), 3);
                break;
            }
        }

        // Returns Unit whichever branch ran.
        return unit;
    }
}
