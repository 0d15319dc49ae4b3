// The platform release the app runs on.
package unnamed;

import android.os.Build;

public final class qo {
    public static final int b = Build.VERSION.SDK_INT;

    private qo() {
    }
}
