package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the session task a sheet started is still running. */
public final class TaskStateHolder {
    public final MutableStateFlow<Boolean> running = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
