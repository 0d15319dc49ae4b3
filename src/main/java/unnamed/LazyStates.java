/*
 * Holds two named sentinel states, NONE and PENDING, and wraps a value in a new kotlinx
 * MutableStateFlow that starts with it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class LazyStates {
    public static final SentinelState NONE = new SentinelState("NONE", (byte) 2);
    public static final SentinelState PENDING = new SentinelState("PENDING", (byte) 2);

    public static final MutableStateFlow wrap(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
