package unnamed;

/** A value kept in a cache with the time it was stored. */
public final class CachedValue {
    public final Object value;
    public final long storedAtMillis;

    public CachedValue(Object value, long storedAtMillis) {
        this.value = value;
        this.storedAtMillis = storedAtMillis;
    }
}
