// R8-merged statics (Kotlin's Intrinsics and addSuppressed, androidx bundleOf, Modifier materializing);
// every member hands on to the class of its concept.
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoreOps {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        StringUtils3.addSuppressed(error, other);
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return StringUtils3.bundleOf(pairs);
    }

    public static Modifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
