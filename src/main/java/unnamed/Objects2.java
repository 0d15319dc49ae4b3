// R8-merged statics of the app (Kotlin's Intrinsics, Compose's Modifier materializing, the
// notification-id and toast helpers); every member hands on to the class of its concept.
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class Objects2 {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Modifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Modifier.focusRequester(requester). */
    public static Modifier withRequester(Modifier modifier, Object requester) {
        return modifier.then(Surfaces.asModifier(requester));
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void radioGroup(boolean visible, Object modifier, DragState enter, IndicatorStyle exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimationDefaults.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The notification id of a key. */
    public static int hashToCode(String key) {
        return ConfigUpdater.hashToCode(key);
    }

    /** "key:suffix", the key of a task's notification in one state. */
    public static String withSuffix(String key, String suffix) {
        return ConfigUpdater.joinWithColon(key, suffix);
    }

    public static void showToast(Context context, String message) {
        UpdateUiKt2.showToast(context, message);
    }
}
