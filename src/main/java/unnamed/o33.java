// The lazy that ObjectFactory kinds 7 and 8 touch before making an xq2 (nothing reads its value).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class o33 {
    public static final Lazy b = LazyKt.lazy(() -> kotlin.Unit.INSTANCE);

    private o33() {
    }
}
