/*
 * Moves one element of a list held in a state cell from fromIndex to toIndex and publishes the new
 * list. It then launches a coroutine with SaveOrderTask to save the new order through the
 * repository together with the completion token, and get always returns TRUE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class ReorderListAction implements QueryFactory {
    public final CoroutineScope scope;
    public final StateCell listState;
    public final int fromIndex;
    public final int toIndex;
    public final SubscriptionRepository callback;
    public final AccountToken onComplete;

    public ReorderListAction(CoroutineScope scope, StateCell listState, int fromIndex, int toIndex, SubscriptionRepository  callback, AccountToken onComplete) {
        this.scope = scope;
        this.listState = listState;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.callback = callback;
        this.onComplete = onComplete;
    }

    @Override
    public final Object get() {
        List mutableList;

        StateCell mutableState = this.listState;

        mutableList = (List) mutableState.getValue();
        // The edit happens on a copy, so the list object already in the state is not changed.
        mutableList = ListExtensions.toMutableList(mutableList);
        // Removes the element at fromIndex and reinserts it at toIndex; both must be valid indices
        // or List throws IndexOutOfBoundsException.
        mutableList.add(toIndex, mutableList.remove(fromIndex));
        // Example: [a, b, c] with fromIndex 0 and toIndex 2 becomes [b, c, a], because toIndex
        // applies after the removal.
        mutableState.setValue(mutableList);

        mutableList = (List) mutableState.getValue();
        // An immutable copy of the stored list is what the save task receives.
        mutableList = ListExtensions.toList(mutableList);

        SaveOrderTask task = new SaveOrderTask(callback, onComplete, mutableList, null, (byte) 0);
        CoroutineLauncher.launch(scope, null, null, task, 3);

        return Boolean.TRUE;
    }
}
