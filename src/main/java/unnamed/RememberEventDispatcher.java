// Collects, while changes are applied, the remembered objects that leave the composition (forgotten observers)
// and the node lifecycle callbacks to release; dispatch() then notifies them in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RememberEventDispatcher {
    public final MutableVector releasing = new MutableVector();
    public final List<RememberObserverHolder> leaving = new ArrayList<>();

    public void forgetting(RememberObserverHolder holder) {
        leaving.add(holder);
    }

    /** Forgets the leaving observers (last first) and releases the node callbacks. */
    public void dispatch() {
        for (int i = leaving.size() - 1; i >= 0; i--) {
            leaving.get(i).wrapped.onForgotten();
        }
        leaving.clear();
        for (int i = releasing.size() - 1; i >= 0; i--) {
            ((NodeLifecycleCallback) releasing.get(i)).onRelease();
        }
        releasing.clear();
    }
}
