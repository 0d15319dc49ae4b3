// Kotlin's coerceIn for floats.
package unnamed;

public abstract class Ranges {
    public static float clamp(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
