// R8-merged lambda: kind 1 is a spaced arrangement's alignment (start, offset 0); the static helper reports a missing owner.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CommonLambdas implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** A required composition local was not provided. */
    public static void reportError(String message) {
        Errors.illegalState(message);
    }

    public CommonLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return 0;
    }
}
