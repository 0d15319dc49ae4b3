// Layer block of the chip row's scrolling container (kind 19): draws the row as it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollLayerLambda implements Function1 {
    public final byte kind;

    public ScrollLayerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
