// A composable lambda of four arguments (item scope, index, composer, changed flags). Implementations
// override either render or invoke; each default hands on to the other.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableLambda4 extends Function4 {
    default Object render(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return render(p1, p2, p3, p4);
    }
}
