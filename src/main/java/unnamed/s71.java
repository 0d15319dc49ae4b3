// The app's copy of kotlin.jvm.functions.Function1 with its method named l; invoke hands on to l,
// so every s71 is also a Kotlin Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface s71<P, R> extends Function1<P, R>, ContentBlock {
    R l(P p);

    @Override
    default R invoke(P p) {
        return l(p);
    }
}
