// A composable lambda that emits nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyLambda implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
