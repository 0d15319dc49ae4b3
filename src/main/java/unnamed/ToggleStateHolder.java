package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds which side of a two-way toggle is on (true: the first). */
public final class ToggleStateHolder {
    public final MutableStateFlow<Boolean> firstOn = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public final void set(boolean first) {
        firstOn.setValue(first);
    }
}
