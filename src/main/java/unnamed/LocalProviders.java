package unnamed;

/**
 * CompositionLocalProvider: runs content with the given local values provided.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedRequest[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        Lambdas.call2(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
