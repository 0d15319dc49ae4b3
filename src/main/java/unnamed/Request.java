package unnamed;

/**
 * One segment request of the download engine: its id and the HTTP call that fetches it.
 * execute sends the call and returns the response (without suspending).
 */
public final class Request {
    public final String id;
    public final HttpCall call;

    public Request(String id, HttpCall call) {
        this.id = id;
        this.call = call;
    }

    public Object execute(AbstractChildJob continuation, Object unused) {
        return call.execute();
    }

    @Override
    public String toString() {
        return "Request(" + id + ")";
    }
}
