/*
 * Adapts a TaskHandler to TaskCallback by passing each result event and code to it unchanged.
 */
package unnamed;

public final class ForwardingCallback implements TaskCallback {

    public final TaskHandler delegate;

    public ForwardingCallback(TaskHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(TaskEvent event, int resultCode) {
        this.delegate.onResult(event, resultCode);
    }
}
