package unnamed;

/** The call an exchange belongs to and the listener told about its events. */
public final class CallContext {
    public final Call call;
    public final Object listener;

    public CallContext(Call call, Object listener) {
        this.call = call;
        this.listener = listener != null ? listener : new Object();
    }
}
