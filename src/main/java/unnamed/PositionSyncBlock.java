// The suspend block launched to sync a ScopeOwner's position (current and possible index).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositionSyncBlock implements Function2<Object, Object, Object> {
    public final ScopeOwner owner;
    public final float currentIndex;
    public final float possibleIndex;

    public PositionSyncBlock(ScopeOwner owner, float currentIndex, float possibleIndex, Continuation completion) {
        this.owner = owner;
        this.currentIndex = currentIndex;
        this.possibleIndex = possibleIndex;
    }

    /** (scope, continuation): runs the sync in the launched coroutine. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.syncPosition(currentIndex, possibleIndex, (Continuation) continuation);
    }
}
