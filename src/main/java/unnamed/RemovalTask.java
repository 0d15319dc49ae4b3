// The suspend block a tracker (Cache) runs blocking after an observer left it (WeakCacheListener, kind 1): the store
// installs or drops the triggers of the tables whose observed state changed (Store.syncTriggers).
package unnamed;

import kotlin.coroutines.Continuation;

public final class RemovalTask implements g81 {
    public final byte kind;
    public final Cache cache;

    public RemovalTask(Cache cache, Continuation continuation, byte kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return cache.store.syncTriggers((Continuation) continuation);
    }
}
