// Takes a consumer out of its registry when disposed (the result of ConsumerAction's registration; kind as made).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RemovalHandle implements DisposableHandle {
    public final ConsumerRegistry registry;
    public final EventConsumer consumer;
    public final byte kind;

    public RemovalHandle(ConsumerRegistry registry, EventConsumer consumer, byte kind) {
        this.registry = registry;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (registry != null) {
            registry.consumers.remove(consumer);
        }
    }
}
