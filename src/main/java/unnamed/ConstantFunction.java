/*
 * A one-argument function that ignores its argument and always returns the value given at
 * construction; flag is stored but not read in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1 {

    public final byte flag;

    public final Object value;

    public ConstantFunction(Object value, byte flag) {
        this.flag = flag;
        this.value = value;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return value;
    }
}
