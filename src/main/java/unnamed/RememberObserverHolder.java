// The slot-table wrapper of a remembered RememberObserver (RememberObserverHolder): the observer to tell.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class RememberObserverHolder {
    public final RememberObserver wrapped;

    public RememberObserverHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
