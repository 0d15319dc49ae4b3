// The paths and flags ObjectFactory kinds 7 to 10 read: b and c are the lazily made paths of the two
// SerializerRegistry stores under the app cache directory; b(flag) hands the flag back boxed.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ov2 {
    public static final Lazy b = LazyKt.lazy(() -> new java.io.File(com.quavolin.fusionupdater.FusionUpdaterApp.instance.getCacheDir(), "serializers-primary").getPath());
    public static final Lazy c = LazyKt.lazy(() -> new java.io.File(com.quavolin.fusionupdater.FusionUpdaterApp.instance.getCacheDir(), "serializers-secondary").getPath());

    private ov2() {
    }

    public static Object b(boolean flag) {
        return flag;
    }
}
