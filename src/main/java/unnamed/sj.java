// Back callback of a composable back handler: b holds its dispatcher registrations (ng2), d the
// resources closed when it is released; a back press runs onBack.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class sj extends BackCallback {
    public final ArrayList<ng2> b = new ArrayList<>();
    public final CopyOnWriteArrayList<AutoCloseable> d = cancellables;
    public Runnable onBack;

    public sj(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.run();
        }
    }
}
