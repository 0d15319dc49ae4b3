package unnamed;

import android.content.Context;

/**
 * Holder of an Android context passed into background tasks.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
