// The state of an expandable panel (a sheet): expanded or collapsed. expand / collapse change it at once and
// complete (they are called from coroutines with their continuation).
package unnamed;

import kotlin.Unit;

public class PanelState {
    public final StateCell expanded = StateFactory.mutableStateOf(Boolean.FALSE);

    public boolean isExpanded() {
        return Boolean.TRUE.equals(expanded.getValue());
    }

    public Object expand(Object continuation) {
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public Object collapse(Object continuation) {
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
