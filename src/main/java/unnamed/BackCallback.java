// A back-press callback (androidx OnBackPressedCallback copy): while enabled, the dispatcher hands
// it the back press; cancellables are closed when it is removed.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public boolean enabled = true;
    public final CopyOnWriteArrayList<AutoCloseable> cancellables = new CopyOnWriteArrayList<>();

    public abstract void handleOnBackPressed();
}
