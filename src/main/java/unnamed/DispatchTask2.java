/*
 * Runnable that carries one integer code to a target chosen at construction. The target is either
 * an IntConsumer, or a ResultRegistry that stores or delivers a TRUE result for that code.
 */
package unnamed;

import java.util.function.IntConsumer;

// Kind 0 hands the code to an IntConsumer; kind 1 delivers a granted result through the registry.
public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int code;

    public DispatchTask2(IntConsumer target, int code) {
        kind = 0;
        this.target = target;
        this.code = code;
    }

    public DispatchTask2(ResultRegistry target, int code, BuiltInFactories builtIns) {
        kind = 1;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int code = this.code;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(code);
                return;
            default:
                {
                    ResultRegistry registry = (ResultRegistry) target;
                    Boolean result = Boolean.TRUE;
                    // A code with no registered key is dropped without any effect.
                    String key = (String) registry.keysByCode.get(code);
                    if (key != null) {
                        CallbackEntry entry = (CallbackEntry) registry.callbacks.get(key);
                        // With no callback listening, any pending entry for the key is removed and
                        // TRUE is stored in parsedResults instead.
                        if ((entry != null ? entry.callback : null) == null) {
                            registry.pendingResults.remove(key);
                            registry.parsedResults.put(key, result);
                        } else {
                            ResultCallback callback = entry.callback;
                            // Delivery happens only while the key is still marked as launched;
                            // removing the mark means repeated codes for the same key call the
                            // callback at most once.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onResult(result);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
