// Compose UI stand-in (obfuscated name): a dispatcher posting work on a main-thread Handler (h).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class rf1 {
    public final Handler h = new Handler(Looper.getMainLooper());
}
