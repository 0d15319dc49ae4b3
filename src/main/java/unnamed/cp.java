// R8-merged composable lambda (kind 5): composes the content with the modifier.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One object serves as a supplier and as a one- and two-argument function; get and the
 * one-argument invoke return Unit without using their input.
 */
public class cp implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public cp(Object content, Object modifier, byte kind) {
        this.first = content;
        this.second = modifier;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Calls the content held in first with both arguments and returns its result, for example
        // a composer and a changed mask.
        return Lambdas.call2(first, p1, p2);
    }
}
