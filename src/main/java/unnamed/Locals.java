// Compose foundation stand-in: the composition local of the text field's size config (none by default).
package unnamed;

public final class Locals {
    public static final StaticKey sizeConfig = new StaticKey((kotlin.jvm.functions.Function0) () -> null, (byte) 1);

    private Locals() {
    }
}
