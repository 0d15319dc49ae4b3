// onGloballyPositioned callback (kind 9: the chip row keeps its container's coordinates in a state).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {
    public final MutableState target;
    public final byte kind;

    public LayoutLambda(MutableState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        target.setValue(coordinates);
        return Unit.INSTANCE;
    }
}
