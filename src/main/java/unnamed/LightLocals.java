package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/** The app's composition locals of the glass light effect: the light host (none by default) and the occlusion levels. */
public final class LightLocals {
    public static final StaticKey host = new StaticKey((Function0<Object>) () -> null, (byte) 1);
    public static final StaticKey levels = new StaticKey((Function0<Object>) Collections::emptyMap, (byte) 0);

    private LightLocals() {
    }
}
