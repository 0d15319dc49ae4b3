package unnamed;

public final class ConfigHolder implements SlotConfig {
    public final Config config;
    public final boolean enabled;

    public ConfigHolder(int i, Config config) {
        // Any nonzero i counts as enabled; only 0 gives false.
        this.enabled = i != 0;
        this.config = config;
    }

    /** A slot whose state holds this config is active when the config is enabled (ProviderSlot.isActive). */
    @Override
    public boolean isActive() {
        return enabled;
    }
}
