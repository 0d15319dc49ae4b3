// R8-merged statics: Kotlin's listOf / index overflow and Compose's Animatable(Float).
package unnamed;

import java.util.List;

public abstract class Builders {
    public static Animatable animatableOf(float initialValue) {
        return new Animatable(initialValue);
    }

    public static List listOf(Object... elements) {
        return ListExtensions.listOf(elements);
    }

    public static void throwIndexOverflow() {
        ListExtensions.throwIndexOverflow();
    }
}
