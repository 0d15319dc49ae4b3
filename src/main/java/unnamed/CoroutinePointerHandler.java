/*
 * Handles pointer input by forwarding sixteen captured values into a new SegmentSelectionCoroutine
 * on every invocation, then awaiting it through StringUtils3.awaitPointerInput with the given
 * scope and continuation. The handler keeps no state of its own besides these final references, so
 * the same instance can be invoked again for each new pointer input session. Its result follows
 * the suspend convention: the suspension marker passes through, and any completed result is
 * replaced by nu3.b.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class CoroutinePointerHandler implements PointerInputEventHandler {
    /**
     * Stored as given and only read in invoke, which passes the same holder objects to every
     * coroutine it creates rather than copies of their values.
     */
    public final List $interactionSources;
    public final boolean $visibleOverIndication;
    public final Animatable $interactionSpec;
    public final View $layoutWidth;
    public final s71 $onBeforeInteractionNotification;
    public final ValueHolder2 $style;
    public final ValueHolder2 $pressableKey;
    public final ValueHolder2 $focusKey;
    public final ValueHolder2 $inFlight;
    public final IntStateHolder $mutationOngoing;
    public final ValueHolder2 $locked;
    public final ValueHolder2 $showCarouselWithMenus;
    public final ValueHolder2 $magneticConfig;
    public final ValueHolder2 $saveChangesAfterDelay;
    public final ValueHolder2 $chargingEnabled;
    public final IntStateHolder $onStateChangeHandler;

    public CoroutinePointerHandler(List interactionSources, boolean visibleOverIndication, Animatable interactionSpec, View layoutWidth, s71 onBeforeInteractionNotification, ValueHolder2 style, ValueHolder2 pressableKey, ValueHolder2 focusKey, ValueHolder2 inFlight, IntStateHolder mutationOngoing, ValueHolder2 locked, ValueHolder2 showCarouselWithMenus, ValueHolder2 magneticConfig, ValueHolder2 saveChangesAfterDelay, ValueHolder2 chargingEnabled, IntStateHolder onStateChangeHandler) {
        this.$interactionSources = interactionSources;
        this.$visibleOverIndication = visibleOverIndication;
        this.$interactionSpec = interactionSpec;
        this.$layoutWidth = layoutWidth;
        this.$onBeforeInteractionNotification = onBeforeInteractionNotification;
        this.$style = style;
        this.$pressableKey = pressableKey;
        this.$focusKey = focusKey;
        this.$inFlight = inFlight;
        this.$mutationOngoing = mutationOngoing;
        this.$locked = locked;
        this.$showCarouselWithMenus = showCarouselWithMenus;
        this.$magneticConfig = magneticConfig;
        this.$saveChangesAfterDelay = saveChangesAfterDelay;
        this.$chargingEnabled = chargingEnabled;
        this.$onStateChangeHandler = onStateChangeHandler;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The argument after the last captured value is passed as null; a fresh coroutine per call
        // means nothing from an earlier session is reused.
        SegmentSelectionCoroutine interactionSelectionProvider = new SegmentSelectionCoroutine(this.$interactionSources, this.$visibleOverIndication, this.$interactionSpec, this.$layoutWidth, this.$onBeforeInteractionNotification, this.$style, this.$pressableKey, this.$focusKey, this.$inFlight, this.$mutationOngoing, this.$locked, this.$showCarouselWithMenus, this.$magneticConfig, this.$saveChangesAfterDelay, this.$chargingEnabled, this.$onStateChangeHandler, null);
        Object result = StringUtils3.awaitPointerInput(pointerInputScope, interactionSelectionProvider, continuation);
        // COROUTINE_SUSPENDED must reach the caller unchanged so it suspends and is resumed later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return nu3.b;
    }
}
