/*
 * Listener wrapper that passes the source's keys to its Listener parent but holds the source only
 * weakly. While the source is reachable, dispatch forwards each set to it; once it is collected,
 * the wrapper removes its own entry from the cache's slots under the cache lock and, when the
 * entry's key ids are still in the store index, runs a RemovalTask through
 * BaseNode.runClearingInterrupt.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WeakCacheListener extends Listener {
    public final Cache cache;
    public final WeakReference listenerRef;

    public WeakCacheListener(Cache cache, Source source) {
        if (source == null) {
            throw null;
        }
        super(source.keys);
        this.cache = cache;
        this.listenerRef = new WeakReference(source);
    }

    @Override
    public final void dispatch(Set set) {
        // throw null raises NullPointerException, so a null set is rejected.
        if (set != null) {
            Listener listener = (Listener) this.listenerRef.get();
            if (listener == null) {
                // The wrapped listener was collected: unregister this wrapper.
                Cache cache = this.cache;
                ReentrantLock lock = cache.lock;
                lock.lock();
                ObserverEntry entry;
                try {
                    entry = (ObserverEntry) cache.slots.remove(this);
                } finally {
                    lock.unlock();
                }
                // A null entry skips the index check and removal task entirely.
                if (entry != null) {
                    Store store = cache.store;
                    int[] keyIds = entry.keyIds;
                    if (store == null) {
                        throw null;
                    }
                    keyIds.getClass();
                    if (store.index.contains(keyIds)) {
                        BaseNode.runClearingInterrupt(new RemovalTask(cache, null, (byte) 1));
                    }
                }
            } else {
                listener.dispatch(set);
            }
        } else {
            throw null;
        }
    }
}
