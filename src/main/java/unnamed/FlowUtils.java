package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Flow helpers: collecting a state flow into composition state, deferreds, channel draining. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** The flow's values as composition state, collected while the lifecycle is at least STARTED. */
    public static StateCell collectState(StateFlow flow, Composer composer) {
        return DeviceUtils.collectState(flow, composer);
    }

    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * Emits every element received from channel to collector; with consume true the channel is
     * cancelled when this stops. Returns Unit or COROUTINE_SUSPENDED.
     */
    public static Object emitAllFrom(FlowCollector collector, ReceiveChannel channel, boolean consume,
            Continuation continuation) {
        return consume
                ? FlowKt.emitAll(collector, channel, continuation)
                : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
