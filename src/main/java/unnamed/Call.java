package unnamed;

/** State flags of one HTTP call as the connection code sees it. */
public final class Call {
    public volatile boolean isCanceled;
    public volatile boolean isFinished;
    public final HttpRequest request;

    public Call(HttpRequest request) {
        this.request = request;
    }
}
