/*
 * Builds, once at class load, a dispatcher around an asynchronous Handler on the main Looper. Any
 * failure is caught into a FailureResult, so it cannot abort class initialization. createAsync
 * reaches the static Handler.createAsync through reflection and lets every error escape unchecked.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainThreadHandler {
    public static final int ZERO;
    private static volatile Choreographer choreographer;

    static {
        ZERO = 0;
        Object result;
        try {
            result = new MainHandlerDispatcher(createAsync(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        MainHandlerDispatcher dispatcher = (MainHandlerDispatcher) (result instanceof FailureResult ? null : result);
    }

    // Handler.createAsync is looked up reflectively.
    public static final Handler createAsync(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            return (Handler) handler;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so the original throwable propagates
        // as is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
