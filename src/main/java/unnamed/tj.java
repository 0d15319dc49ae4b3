// Back dispatcher of composable back handlers: the last added enabled callback takes a back press.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class tj {
    public final ArrayDeque<BackCallback> callbacks = new ArrayDeque<>();

    public void b(BackCallback callback) {
        callbacks.add(callback);
    }

    public void c(BackCallback callback) {
        callbacks.remove(callback);
    }

    public boolean onBackPressed() {
        Iterator<BackCallback> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            BackCallback callback = iterator.next();
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
