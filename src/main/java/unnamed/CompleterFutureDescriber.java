package unnamed;

public final class CompleterFutureDescriber extends AbstractDescriber {
    public final CompleterHolder completerHolder;

    @Override
    public final String pendingToString() {
        // A cleared reference is reported as collected; otherwise the tag is printed.
        CompleterTag completerTag = (CompleterTag) completerHolder.ref.get();
        String result;
        if (completerTag == null) {
            result = "Completer object has been garbage collected, future will fail soon";
        }
        else {
            result = "tag=[" + completerTag.tag + "]";
        }

        return result;
    }

    public CompleterFutureDescriber(CompleterHolder completerHolder) {
        this.completerHolder = completerHolder;
    }
}
