// Static helpers the compiled code keeps in one class (merged by the shrinker): the default mode values of two
// components, the parameter errors and type helpers of the HTTP service proxy, and the search for an undispatched
// coroutine's completion that must restore the thread context.
package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class Selectable {
    /** The reset mode flag of a toggle (off). */
    public static final Object DEFAULT = Boolean.FALSE;
    /** The default mode argument of the pull-to-refresh box. */
    public static final Object DEFAULT_MODE = null;

    private Selectable() {
    }

    /** The error for a bad service method parameter (position is 0-based). */
    public static RuntimeException parameterError(Method method, int position, String message) {
        return methodError(method, null, message + " (parameter #" + (position + 1) + ")");
    }

    public static RuntimeException parameterErrorWithCause(Method method, IOException cause, int position,
            String message) {
        return methodError(method, cause, message + " (parameter #" + (position + 1) + ")");
    }

    private static RuntimeException methodError(Method method, Throwable cause, String message) {
        return new IllegalArgumentException(message + "\n    for method " + method.getDeclaringClass().getSimpleName()
                + "." + method.getName(), cause);
    }

    public static String toTypeString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** Whether two reflected types are the same type. */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            return a.equals(b);
        }
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType) {
            return b instanceof GenericArrayType && typesEqual(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        return false;
    }

    /**
     * The undispatched coroutine up the continuation's call chain, if any; it saves the thread context values so
     * that it restores them when it completes.
     */
    public static ContextPreservingCoroutine findUndispatchedCompletion(Continuation continuation, kotlin.coroutines.CoroutineContext context,
            Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (frame != null) {
            if ((Object) frame instanceof ContextPreservingCoroutine) {
                ContextPreservingCoroutine completion = (ContextPreservingCoroutine) (Object) frame;
                completion.saveContext(context, oldValue);
                return completion;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }

    /** The version screen's info row (icon, label, value): Rows.InfoRow under the name UpdateUiKt2 calls. */
    public static void versionRow(int iconRes, String label, String value, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        Rows.InfoRow(iconRes, label, value, modifier, enabled, composer, changed, defaults);
    }
}
