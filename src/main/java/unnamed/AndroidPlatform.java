// MultiStrategy (the merged class of small singletons selected by a mode byte) under another compiled name: the
// "nothing remembered" sentinel, the shared instance a global reference starts at, the Page lookup of a saved
// route, and (mode 10, UpdateManager's companion) the process-wide UpdateManager of an activity.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

public class AndroidPlatform extends MultiStrategy {
    public static final Sentinel EMPTY = Sentinels.EMPTY;
    /** The shared instance (mode 1). */
    public static final MultiStrategy BUILDER = MultiStrategy.INSTANCE;

    public AndroidPlatform(byte mode) {
        super(mode);
    }

    /** The page of a saved route (MultiStrategy.toDestination). */
    public static Page toDestination(Object route) {
        return MultiStrategy.toDestination(route);
    }

    /** UpdateManager.getInstance(context): made once for the application (MultiStrategy.getCache). */
    public UpdateManager createFor(MainActivity activity) {
        return getCache(activity);
    }
}
