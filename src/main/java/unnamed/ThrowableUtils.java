package unnamed;

import java.io.Serializable;

public abstract class ThrowableUtils implements Serializable {
    /**
     * Returns null for anything that is not an ErrorWrapper, including null.
     */
    public static final Throwable failureCause(Object obj) {
        if (obj instanceof ErrorWrapper) {
            return ((ErrorWrapper) obj).error;
        }
        return null;
    }
}
