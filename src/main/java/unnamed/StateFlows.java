package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Bridges between flows and composition state. */
public final class StateFlows {
    private StateFlows() {
    }

    /** The flow's values as composition state, collected while the lifecycle is at least STARTED. */
    public static StateCell collectAsState(StateFlow flow, Composer composer) {
        return DeviceUtils.collectState(flow, composer);
    }

    /** A flow of the values block returns, emitted anew whenever the snapshot state it reads changes. */
    public static Flow observe(Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
