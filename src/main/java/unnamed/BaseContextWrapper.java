/*
 * Abstract ContextWrapper whose constructor hands the superclass a null base context; NONE is
 * null.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    public static final Object NONE = null;

    protected BaseContextWrapper() {
        super(null);
    }
}
