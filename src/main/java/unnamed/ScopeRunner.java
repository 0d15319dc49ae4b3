// The runner KeyEventMapper.processAll hands its collecting block to: an Executor (execute(Runnable)).
package unnamed;

import java.util.concurrent.Executor;

public interface ScopeRunner extends Executor {
    /** coroutineScope(block) as ActionModeController calls it: runs the (scope, continuation) block in a new scope. */
    static Object runScope(Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, completion);
    }
}
