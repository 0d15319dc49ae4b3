package unnamed;

public abstract class CacheHolder {
    public static final vb placeholderCache = new vb((byte) 19);
    public static final vb sharedCache = new vb((byte) 19);

    /**
     * Creates and stores an empty registry on first access. Later calls return the stored one.
     */
    public static final sb2 getSharedRegistry() {
        vb cache = sharedCache;
        sb2 registry = (sb2) cache.h();
        if (registry == null) {
            registry = new sb2(new xd1[0]);
            cache.$b_(registry);

        }

        return registry;
    }

    public static final zf0 createPlaceholderScope(q71 calculation) {
        return new zf0(calculation, null);
    }

}
