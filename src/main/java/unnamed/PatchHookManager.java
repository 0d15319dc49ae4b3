// PatchSelectionFunction's name for the OTA-side OPEX manager (OpexHookManager, which extends this): the
// handler of the main thread, where progress texts and dialogs are posted.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class PatchHookManager {
    public final Handler mainHandler;

    protected PatchHookManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
