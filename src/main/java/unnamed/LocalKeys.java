// Compose UI stand-in: the composition local a view-state holder dispatches with (current: no value by default).
package unnamed;

public final class LocalKeys {
    public static final StaticKey current = new StaticKey((kotlin.jvm.functions.Function0) () -> null, (byte) 1);

    private LocalKeys() {
    }
}
