/*
 * Keeps two static vb caches built with byte 19; getSharedRegistry creates an empty MutableVector
 * in sharedCache on its first call and returns the stored one on later calls.
 */
package unnamed;

public abstract class CacheHolder {
    public static final vb placeholderCache = new vb((byte) 19);
    public static final vb sharedCache = new vb((byte) 19);

    public static final MutableVector getSharedRegistry() {
        vb cache = sharedCache;
        MutableVector registry = (MutableVector) cache.h();
        if (registry == null) {
            registry = new MutableVector(new xd1[0]);
            cache.$b_(registry);

        }

        return registry;
    }

    public static final zf0 createPlaceholderScope(QueryFactory calculation) {
        return new zf0(calculation, null);
    }

}
