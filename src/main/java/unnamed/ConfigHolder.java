package unnamed;

public final class ConfigHolder {
    public final Config config;
    public final boolean enabled;

    public ConfigHolder(int i, Config config) {
        // Any nonzero i counts as enabled; only 0 gives false.
        this.enabled = i != 0;
        this.config = config;
    }
}
