/*
 * Answers whether a registry-backed slot is active: the key is looked up in the registry's keys
 * map, and the node found there is looked up in its nodes map, whose config decides.
 */
package unnamed;

public final class ProviderSlot {
    public final byte type;
    public final Registry2 registry;
    public final Object key;

    public ProviderSlot(Registry2 registry, Object key, byte type) {
        this.type = type;
        this.registry = registry;
        this.key = key;
    }

    private final void release() {
    }

    public RequestState lookupNode() {
        Registry2 registry = this.registry;
        Ambient node = (Ambient) registry.keys.get(key);
        if (node != null) {
            return (RequestState) registry.nodes.get(node);
        }
        return null;
    }

    /**
     * Type 0 is always active; other types are active unless a found config says otherwise, so a
     * missing key, node or config counts as active.
     */
    public final boolean isActive() {
        byte b = this.type;
        boolean active = true;
        switch (b) {
            case 0:
                break;
            default:
                RequestState requestState = lookupNode();
                if (requestState != null) {
                    SlotConfig config = requestState.config;
                    if (config != null) {
                        active = config.isActive();
                    }
                }
                break;
        }
        return active;
    }
}
