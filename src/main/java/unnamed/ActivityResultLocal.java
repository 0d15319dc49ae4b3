// The composition local that can provide an activity-result registry owner
// (LocalActivityResultRegistryOwner); unprovided it is null and the owner is found from the context.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityResultLocal {
    public static final StaticKey LOCAL = new StaticKey((Function0<Object>) () -> null, (byte) 1);

    private ActivityResultLocal() {
    }
}
