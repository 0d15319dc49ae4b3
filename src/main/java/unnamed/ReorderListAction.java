package unnamed;

import java.util.List;

public final class ReorderListAction implements q71 {
    public final ta0 scope;
    public final qb2 listState;
    public final int fromIndex;
    public final int toIndex;
    public final SubscriptionRepository callback;
    public final AccountToken onComplete;

    public ReorderListAction(ta0 scope, qb2 listState, int fromIndex, int toIndex, SubscriptionRepository  callback, AccountToken onComplete) {
        this.scope = scope;
        this.listState = listState;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.callback = callback;
        this.onComplete = onComplete;
    }

    @Override
    public final Object b() {
        List mutableList;

        qb2 mutableState = this.listState;

        mutableList = (List) mutableState.getValue();
        mutableList = cu.V(mutableList);
        // Removes the element at toIndex and reinserts it at fromIndex; both must be valid indices
        // or List throws IndexOutOfBoundsException.
        mutableList.add(fromIndex, mutableList.remove(toIndex));
        mutableState.setValue(mutableList);

        // The list is read back after the write so the saved order matches the state just set.
        mutableList = (List) mutableState.getValue();
        mutableList = cu.U(mutableList);

        SaveOrderTask task = new SaveOrderTask(callback, onComplete, mutableList, null, (byte) 0);
        bd0.$e_(scope, null, null, task, 3);

        return Boolean.TRUE;
    }
}
