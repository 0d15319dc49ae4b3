// Kotlin's roundToInt (NaN can't be rounded).
package unnamed;

public abstract class Rounding {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
