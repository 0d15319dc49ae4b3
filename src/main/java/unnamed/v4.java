// The Android pre-handler for uncaught coroutine exceptions (kotlinx AndroidExceptionPreHandler): on Android 8.0
// and 8.1 (API 26-27) it hands the exception to the thread's uncaught-exception pre-handler, as the platform does for
// plain threads; elsewhere it does nothing and the regular handler reports the exception.
package unnamed;

import android.os.Build;
import java.lang.reflect.Method;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class v4 extends AbstractCoroutineContextElement implements na0 {
    private volatile Object preHandler = this;

    public v4() {
        super(CoroutineExceptionHandler.Key);
    }

    /** Thread.getUncaughtExceptionPreHandler(), looked up once; null when the platform has none. */
    private Method preHandler() {
        Object current = preHandler;
        if (current != this) {
            return (Method) current;
        }
        Method method = null;
        try {
            Method found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (java.lang.reflect.Modifier.isPublic(found.getModifiers())
                    && java.lang.reflect.Modifier.isStatic(found.getModifiers())) {
                method = found;
            }
        } catch (Throwable ignored) {
            // No pre-handler on this platform.
        }
        preHandler = method;
        return method;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            Method method = preHandler();
            Object handler = null;
            if (method != null) {
                try {
                    handler = method.invoke(null);
                } catch (Throwable ignored) {
                    handler = null;
                }
            }
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
