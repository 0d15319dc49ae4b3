// The app's copy of kotlin.jvm.functions.Function3 with its method named g; invoke hands on to g,
// so every h81 is also a Kotlin Function3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface h81 extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
