/*
 * Builds the pending-state text of a future from the FutureCompleter held in the given
 * SafeFuture's ref: the completer's tag while it is still reachable, or a warning once the
 * reference has been cleared.
 */
package unnamed;

public final class CompleterFutureDescriber extends AbstractDescriber {
    public final SafeFuture completerHolder;

    @Override
    public final String pendingToString() {
        FutureCompleter completerTag = (FutureCompleter) completerHolder.ref.get();
        String result;
        if (completerTag == null) {
            result = "Completer object has been garbage collected, future will fail soon";
        }
        else {
            result = "tag=[" + completerTag.tag + "]";
        }

        return result;
    }

    public CompleterFutureDescriber(SafeFuture completerHolder) {
        this.completerHolder = completerHolder;
    }
}
