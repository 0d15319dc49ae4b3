package unnamed;

/** Supplies a long read from the source with the stored flag. */
public final class LongSupplierAdapter implements zf2 {
    public final LongSource source;
    public final boolean useCache;

    public LongSupplierAdapter(LongSource source, boolean useCache) {
        this.source = source;
        this.useCache = useCache;
    }

    @Override
    public final long getLong() {
        // Each call reads the source again with the same flag, so no value is retained here.
        return this.source.read(this.useCache);
    }
}
