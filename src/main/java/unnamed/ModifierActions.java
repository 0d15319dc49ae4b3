// Compose runtime stand-in: CompositionLocalProvider(value) { content } (LocalProviders does the work).
package unnamed;

public final class ModifierActions {
    private ModifierActions() {
    }

    public static void provide(ProvidedRequest value, Object content, Composer composer, int changed) {
        LocalProviders.provide(new ProvidedRequest[] {value}, content, composer, changed);
    }
}
