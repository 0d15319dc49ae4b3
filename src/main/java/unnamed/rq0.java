// The press handler a tap detector uses when none is given (NoPressGesture): does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class rq0 implements Function3 {
    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        return Unit.INSTANCE;
    }
}
