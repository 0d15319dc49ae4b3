package unnamed;

/** Holds the shared certificate chain cleaner provider. */
public final class CleanerFactory {
    public static final ChainCleanerProvider INSTANCE = new ChainCleanerProvider();

    private CleanerFactory() {
    }
}
