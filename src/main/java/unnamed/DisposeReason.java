// Why a subscription manager's subscription was disposed (its collector finished or was cancelled); passed to
// SubscriptionManager.onDisposed, which clears the subscription's tracked state either way.
package unnamed;

public enum DisposeReason {
    COMPLETED,
    CANCELLED
}
