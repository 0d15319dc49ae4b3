// The app's copy of kotlin.jvm.functions.Function2 with its method named i; invoke hands on to i,
// so every g81 is also a Kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface g81<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return i(p1, p2);
    }
}
