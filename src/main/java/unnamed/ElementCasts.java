// The safe casts of derived context keys, picked by kind (12: a context element as a TaskDispatcher, or null).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementCasts implements Function1 {
    public final byte kind;

    public ElementCasts(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof TaskDispatcher ? element : null;
    }
}
