package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * A holder with several uses, told apart by kind and by which constructor made it: the start
 * tokens of units of work (store is a BlockCache of kind 5), the launcher that starts and stops
 * work through a processor, a node of a newest-first list (next, value), the saved-state registry
 * of a screen (registerProvider), the view of a splash screen (getView), and a pair of
 * callbacks or a subscription handle kept for their owner.
 */
public final class AnimatedView implements kotlinx.coroutines.DisposableHandle {
    public final byte kind;
    public final Object lock = new Object();
    /** Token store (BlockCache), or the single object this holder was made for. */
    public final Object store;
    public Object first;
    public Object second;
    public Object next;
    public Object value;
    public Object g;
    public Object h;
    public final LinkedHashMap providers = new LinkedHashMap();

    public AnimatedView(byte kind) {
        this.kind = kind;
        this.store = null;
    }

    public AnimatedView(Object store) {
        this.kind = store instanceof BlockCache ? (byte) 5 : (byte) 0;
        this.store = store;
    }

    public AnimatedView(Object first, Object second, byte kind) {
        this.kind = kind;
        this.store = null;
        this.first = first;
        this.second = second;
        if (kind == 22) {
            this.next = first;
            this.value = second;
        }
    }

    // ---- start tokens ----

    private BlockCache tokens() {
        return (BlockCache) store;
    }

    public boolean contains(WorkGenerationId id) {
        synchronized (lock) {
            return tokens().contains(id);
        }
    }

    public WorkToken tokenFor(WorkGenerationId id) {
        synchronized (lock) {
            return tokens().tokenFor(id);
        }
    }

    public WorkToken remove(WorkGenerationId id) {
        synchronized (lock) {
            return tokens().remove(id);
        }
    }

    // ---- launcher ----

    /** Starts the work of token through the processor held in first. */
    public void startWork(WorkToken token, Object runtimeExtras) {
        if (first instanceof LaunchTracker) {
            ((LaunchTracker) first).startWork(token);
        } else if (first instanceof WorkProcessor) {
            WorkProcessor processor = (WorkProcessor) first;
            synchronized (processor.lock) {
                processor.pendingRecords.put(token.id.workSpecId, token);
            }
        }
    }

    public void stopWork(WorkToken token, int reason) {
        if (first instanceof LaunchTracker) {
            ((LaunchTracker) first).stopWork(token, reason);
        } else if (first instanceof WorkProcessor) {
            ((WorkProcessor) first).onExecuted(token.id, false);
        }
    }

    // ---- saved state ----

    /** Registers the provider whose state is saved under key; a key can be registered once. */
    public void registerProvider(String key, SavedStateClassesProvider provider) {
        synchronized (providers) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        Object restored = value instanceof Bundle ? ((Bundle) value).getBundle(key) : null;
        if (restored != null) {
            ((Bundle) value).remove(key);
        }
        return (Bundle) restored;
    }

    // ---- splash view ----

    /** The view this holder stands for: a view it holds, or the decor view of its activity. */
    public View getView() {
        if (value instanceof View) {
            return (View) value;
        }
        Object owner = store != null ? store : first;
        if (owner instanceof View) {
            return (View) owner;
        }
        if (owner instanceof Activity) {
            return ((Activity) owner).getWindow().getDecorView();
        }
        throw new IllegalStateException("no view");
    }

    /** As a subscription handle (made from one object): runs the unsubscribe action it holds. */
    @Override
    public void dispose() {
        if (store instanceof Runnable) {
            ((Runnable) store).run();
        }
    }
}
