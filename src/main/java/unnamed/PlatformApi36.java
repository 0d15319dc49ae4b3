// Platform values that appear in API 36 (Android 16): read from the running platform when it has them; the build
// compiles against API 35, where they don't exist (SDK_INT_FULL falls back to SDK_INT * 100000, the others to
// none: no action object, id 0).
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PlatformApi36 {
    public static final int SDK_INT_FULL = staticInt(Build.VERSION.class, "SDK_INT_FULL", Build.VERSION.SDK_INT * 100000);
    public static final AccessibilityNodeInfo.AccessibilityAction ACTION_SET_EXTENDED_SELECTION =
            (AccessibilityNodeInfo.AccessibilityAction) staticObject(AccessibilityNodeInfo.AccessibilityAction.class,
                    "ACTION_SET_EXTENDED_SELECTION");
    public static final int ID_SET_EXTENDED_SELECTION = staticInt(android.R.id.class, "accessibilityActionSetExtendedSelection", 0);

    private PlatformApi36() {
    }

    private static int staticInt(Class owner, String name, int fallback) {
        Object value = staticObject(owner, name);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    private static Object staticObject(Class owner, String name) {
        try {
            return owner.getField(name).get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
