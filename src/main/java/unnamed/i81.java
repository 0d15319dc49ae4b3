// The app's copy of kotlin.jvm.functions.Function4 with its method named q; invoke hands on to q,
// so every i81 is also a Kotlin Function4.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface i81 extends Function4 {
    Object q(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return q(p1, p2, p3, p4);
    }
}
