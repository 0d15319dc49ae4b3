package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's composition locals for the system bar insets (Dp): the top (status bar) and the bottom (navigation bar). */
public final class InsetsLocals {
    public static final StaticKey LOCAL_TOP_INSET = new StaticKey((Function0<Object>) () -> new DpValue(0f), (byte) 0);
    public static final StaticKey LOCAL_BOTTOM_INSET = new StaticKey((Function0<Object>) () -> new DpValue(0f), (byte) 0);

    private InsetsLocals() {
    }
}
