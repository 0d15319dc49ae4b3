/*
 * Base for an input registered with a dispatcher through a Holder. remove detaches the input and,
 * when it is the dispatcher's current input at priority -1, ends that in-progress state before
 * clearing the dispatched flag. Subclasses react to changes through onEnabledChanged.
 */
package unnamed;

public abstract class DispatchedInput {
    public Holder dispatcher;
    public boolean dispatched;

    /**
     * Forwards to onEnabledChanged, so subclasses override one hook.
     */
    public void onDispatchChanged(boolean isDispatched) {
        onEnabledChanged(isDispatched);
    }

    /** The same change under the name the platform back callback (PredictiveBackCallback) overrides. */
    public void onEnabledChanged(boolean enabled) {
    }

    public final void remove() {
        Holder holder = this.dispatcher;
        if (holder != null) {
            // detachInput is skipped while dispatched is true.
            if (!this.dispatched) {
                holder.detachInput(this, null);
            }
            Object registration = holder.owner;
            DispatcherState dispatcherState = (DispatcherState) registration;
            DispatcherOwner dispatcherOwner = (DispatcherOwner) holder.state;

            // Only acts when this input is the current one at priority -1. Otherwise remove just
            // clears dispatched.
            if (equals(dispatcherState.current) && -1 == dispatcherState.priority) {
                Callback signal = dispatcherState.callback;
                // Without a stored callback, one is created for priority -1. If that is also null,
                // the owner's fallback runnable runs instead.
                if (signal == null) {
                    signal = dispatcherState.createCallback(-1);
                }
                // State is reset before the callback or runnable runs, so anything they trigger
                // sees no current input.
                dispatcherState.callback = null;
                dispatcherState.priority = 0;
                dispatcherState.current = null;
                if (signal == null) {
                    ((RunnableHolder) dispatcherOwner.fallback).runnable.run();
                } else {
                    signal.invokeCallback();
                }
                dispatcherState.stateHolder.setState(null, Priority2.IDLE);
            }
            this.dispatched = false;
            return;
        }
        // Reached only when dispatcher is null; dispatched is not touched on this path.
        Logger2.reportMisuse("This input is not added to any dispatcher.");
    }
}
