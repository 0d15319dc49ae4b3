// Effect of the chip row (ComposeUtils.renderChipGroup), keyed by the saved order and the available chips: while no
// chip is dragged, the shown order becomes the saved order restricted to the available chips.
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ListSyncLambda implements g81 {
    public final byte kind;
    public final List savedOrder;
    public final ArrayList available;
    public final MutableState draggedKey;
    public final MutableState order;

    public ListSyncLambda(List savedOrder, ArrayList available, MutableState draggedKey, MutableState order,
            Object continuation, byte kind) {
        this.kind = kind;
        this.savedOrder = savedOrder;
        this.available = available;
        this.draggedKey = draggedKey;
        this.order = order;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (draggedKey.getValue() == null) {
            order.setValue(ComposeUtils.intersectAndSort(savedOrder, available));
        }
        return Unit.INSTANCE;
    }
}
