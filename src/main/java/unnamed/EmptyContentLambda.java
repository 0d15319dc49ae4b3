// R8-merged composable lambda that composes nothing (kind 20: the loading content).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * get and both invoke overloads ignore their arguments and return Unit. So the object acts as a
 * no-op in each of the three roles it implements, whatever its kind.
 */
public class EmptyContentLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public EmptyContentLambda(byte kind) {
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
        return Unit.INSTANCE;
    }
}
