// Compose runtime stand-in (obfuscated name): derivedStateOf (StateFactory does the work).
package unnamed;

public final class df3 {
    private df3() {
    }

    public static StateCell c(Object calculation) {
        return StateFactory.derivedStateOf(calculation);
    }
}
