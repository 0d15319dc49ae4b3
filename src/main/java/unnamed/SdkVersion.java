// The platform release the app runs on, or null when it cannot be told.
package unnamed;

import android.os.Build;

public final class SdkVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;

    private SdkVersion() {
    }
}
