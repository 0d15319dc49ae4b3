/*
 * A single Function1 that performs one of three actions, chosen by the mode byte fixed at
 * construction; first, second and enabled are cast and read differently in each mode. Mode 0 runs
 * a QueryFactory when enabled and the ActivationState is active and not pending. Mode 1 fills a
 * PropertyReceiver with two PanelAction-backed actions under either the enabled or the disabled
 * keys. Any other mode registers an EventConsumer and returns a RemovalHandle for it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConsumerAction implements Function1 {
    /**
     * Selects the branch taken in invoke; the other three fields are interpreted according to it.
     */
    public final byte changeFlow;
    public final boolean propagateEvents;
    public final Object eventListener;
    public final Object consumers;

    public ConsumerAction(byte mode, Object first, Object second, boolean enabled) {
        this.changeFlow = mode;
        this.propagateEvents = enabled;
        this.eventListener = first;
        this.consumers = second;
    }

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.changeFlow;
        Unit unit = Unit.INSTANCE;
        Object second = this.consumers;
        Object first = this.eventListener;
        boolean enabled = this.propagateEvents;
        switch (mode) {
            case 0: {
                ActivationState state = (ActivationState) first;
                QueryFactory action = (QueryFactory) second;
                // The argument is ignored here; the checks short-circuit in order, so isPending is
                // consulted only for an enabled, active state.
                if (enabled && (Boolean) state.active.getValue() && !state.isPending()) {
                    action.get();
                }
                return unit;
            }
            case 1: {
                PanelState panelState = (PanelState) first;
                CoroutineScope scope = (CoroutineScope) second;
                PropertyReceiver receiver = (PropertyReceiver) argument;
                if (enabled) {
                    // PanelAction modes 0 and 1 back the enabled pair and modes 2 and 3 the
                    // disabled pair; each call sets exactly one pair.
                    PanelAction primaryAction = new PanelAction(panelState, scope, (byte) 0);
                    AccessibilityKey[] keys = PropertyRegistry.KEYS;
                    receiver.set(ActionKeys.ENABLED_PRIMARY, new LabeledAction(null, primaryAction));
                    PanelAction secondaryAction = new PanelAction(panelState, scope, (byte) 1);
                    receiver.set(ActionKeys.ENABLED_SECONDARY, new LabeledAction(null, secondaryAction));
                } else {
                    PanelAction primaryAction = new PanelAction(panelState, scope, (byte) 2);
                    AccessibilityKey[] keys = PropertyRegistry.KEYS;
                    receiver.set(ActionKeys.DISABLED_PRIMARY, new LabeledAction(null, primaryAction));
                    PanelAction secondaryAction = new PanelAction(panelState, scope, (byte) 3);
                    receiver.set(ActionKeys.DISABLED_SECONDARY, new LabeledAction(null, secondaryAction));
                }
                return unit;
            }
            default: {
                ConsumerRegistry registry = (ConsumerRegistry) first;
                EventConsumer consumer = (EventConsumer) second;
                // The handle is returned even when nothing was added (disabled or null registry),
                // so this branch always yields a RemovalHandle.
                if (enabled && registry != null) {
                    registry.consumers.add(consumer);
                }
                return new RemovalHandle(registry, consumer, (byte) 7);
            }
        }
    }
}
