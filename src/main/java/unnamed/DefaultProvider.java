// R8-merged lambda: the default of a composition local (kinds 27, 28: the colour schemes). Kind 27 (LocalColorScheme) defaults
// to the light baseline scheme, as Material's does; kind 28 has no value until one is provided.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DefaultProvider implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 27 ? ColorScheme.light() : null;
    }

    @Override
    public Object invoke(Object p1) {
        return p1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p2;
    }
}
