package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's composition local of the extra top spacing (Dp) a screen's content starts with. */
public final class SpacingLocal {
    public static final StaticKey LOCAL = new StaticKey((Function0<Object>) () -> new DpValue(0f), (byte) 0);

    private SpacingLocal() {
    }
}
