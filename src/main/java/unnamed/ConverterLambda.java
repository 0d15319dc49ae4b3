// The small functions of the animation defaults, by kind: 0 Float to vector and 1 back (VectorConverter of
// Float), 2 Dp to vector and 3 back, 16 and 17 the initial/target height of expand/shrink (always 0).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConverterLambda implements Function1 {
    public static final ConverterLambda FORWARD = new ConverterLambda(1, (byte) 0);
    public static final ConverterLambda BACKWARD = new ConverterLambda(1, (byte) 1);

    public final int arity;
    public final byte kind;

    public ConverterLambda(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new FloatVector1D(((Number) value).floatValue());
            case 1:
                return Float.valueOf(((MotionVector) value).get(0));
            case 2:
                return new FloatVector1D(((DpValue) value).value);
            case 3:
                return new DpValue(((MotionVector) value).get(0));
            default:
                return Integer.valueOf(0);
        }
    }
}
