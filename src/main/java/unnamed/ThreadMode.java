// The app's name for kotlin.LazyThreadSafetyMode (how a lazy value guards its first computation).
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class ThreadMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private ThreadMode() {
    }
}
