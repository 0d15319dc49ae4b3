/*
 * Gives the exception carried by a ResultFailure, and null for any other object, including a null
 * argument.
 */
package unnamed;

import java.io.Serializable;

public abstract class ThrowableUtils implements Serializable {
    public static final Throwable failureCause(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).exception;
        }
        return null;
    }

    /** failureCause under the name the session store uses. */
    public static final Throwable extractThrowable(Object obj) {
        return failureCause(obj);
    }
}
