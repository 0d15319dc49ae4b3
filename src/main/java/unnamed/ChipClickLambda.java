// Click of one chip of the chip row: the chip becomes the first of the shown order.
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipClickLambda implements Function1 {
    public final int index;
    public final MutableState order;

    public ChipClickLambda(int index, MutableState order, Object scope, Object store, Object tab) {
        this.index = index;
        this.order = order;
    }

    @Override
    public Object invoke(Object argument) {
        List current = (List) order.getValue();
        if (current != null && index > 0 && index < current.size()) {
            ArrayList next = new ArrayList(current);
            next.add(0, next.remove(index));
            order.setValue(next);
        }
        return Unit.INSTANCE;
    }
}
