// ByteArray.joinToString(separator, transform) with the compiled defaults mask (no prefix, postfix or limit).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationKt {
    private AnimationKt() {
    }

    public static String joinBytes(byte[] bytes, CharSequence separator, Object transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", (Function1) transform);
    }
}
