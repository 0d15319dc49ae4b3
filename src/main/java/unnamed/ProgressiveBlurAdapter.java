package unnamed;

/** The blur source a dialog header blurs (its ScrollHost's registered sources); the stand-in draws no blur. */
public final class ProgressiveBlurAdapter {
    public final ScrollHost host;

    public ProgressiveBlurAdapter(ScrollHost host) {
        this.host = host;
    }

    /** The blur sources of the host (none without a host). */
    public java.util.List getSources() {
        return host != null ? host.sources : java.util.Collections.emptyList();
    }
}
