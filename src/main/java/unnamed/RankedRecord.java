package unnamed;

/** A record ranked by the priority of its configuration (lower first). */
public abstract class RankedRecord {
    public final Config config;

    protected RankedRecord(Config config) {
        this.config = config;
    }

    /** The part of the configuration the ranking reads. */
    public static class Config {
        public final int priority;

        public Config(int priority) {
            this.priority = priority;
        }
    }
}
