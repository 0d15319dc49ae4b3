/*
 * Mode 0 keeps the host's pendingAction in step with whether the defaultShape composition local is
 * provided. Any other mode reads that local and returns CallbackDefaults.FALLBACK.
 */
package unnamed;

import kotlin.Unit;

public final class ZoomCallback implements QueryFactory {
    public final byte mode;
    public final DeferredCallbackNode host;

    public ZoomCallback(DeferredCallbackNode host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public Object get() {
        DeferredCallbackNode host = this.host;
        switch (this.mode) {
            case 0:
                Object obj = UiUtils.readCompositionLocal(this.host, ModifierDefaults.defaultShape);
                PendingAction pendingAction = this.host.pendingAction;
                // Attach the pending action while the local is provided; drop it otherwise.
                if (obj == null) {
                    if (pendingAction != null) {
                        this.host.cancel(pendingAction);
                    }
                    this.host.pendingAction = null;
                } else if (pendingAction == null) {
                    final CallbackHandler callbackHandler = new CallbackHandler(host);
                    // The attached action gets a mode-1 ZoomCallback as its value provider, so
                    // evaluating the provider takes the default branch.
                    ZoomCallback valueProvider = new ZoomCallback(host, (byte) 1);
                    Object obj2 = this.host.owner;
                    boolean bool = this.host.enabled;
                    float lastValue = this.host.lastValue;
                    final Constraints constraints = DefaultConstraints.DEFAULT_CONSTRAINTS;
                    // The action is built from the host's current owner, enabled flag and
                    // lastValue, which are captured at this moment.
                    PendingAction pendingAction2 = new PendingAction((NodeOwner) obj2, bool, lastValue, callbackHandler, valueProvider);
                    this.host.attachAction(pendingAction2);
                    // Storing the action means later mode-0 calls see it and do not attach a
                    // second one.
                    this.host.pendingAction = pendingAction2;
                }
                return Unit.INSTANCE;
            default:
                Object obj3 = UiUtils.readCompositionLocal(host, ModifierDefaults.defaultShape);
                return CallbackDefaults.FALLBACK;
        }
    }
}
