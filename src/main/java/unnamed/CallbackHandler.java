// The callback side of a deferred-callback node: the node its pending action reports to.
package unnamed;

public final class CallbackHandler {
    public final DeferredCallbackNode host;

    public CallbackHandler(DeferredCallbackNode host) {
        this.host = host;
    }
}
