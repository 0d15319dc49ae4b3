// A composition local whose holder the default-value factory touches (kinds 14/15) before returning its
// value; only its class initialisation matters there. Its own default is null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseDefaults {
    public static final StaticKey INSTANCE = new StaticKey((Function0<Object>) () -> null, (byte) 1);

    private DatabaseDefaults() {
    }
}
