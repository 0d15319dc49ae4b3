/*
 * Adapts s71 to DoubleUnaryOperator: the double is boxed, passed to function.l, and the result is
 * unboxed back to a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final byte kind;
    public final s71 function;

    public DoubleMapper(s71 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        s71 function = this.function;
        switch (this.kind) {
            case 0:
                // A result that is not a Number throws ClassCastException.
                return ((Number) function.l(d)).doubleValue();
            default:
                return ((Number) function.l(d)).doubleValue();
        }
    }
}
