package unnamed;

public final class ResultHandler implements SuspendFunction2 {
    public final String host;
    public final boolean secure;
    public final boolean verified;
    public final String label;
    public final boolean enabled;
    public final ActionScope policy;
    public final QueryFactory listener;

    public ResultHandler(String myhost, boolean mysecure, boolean myverified, String mylabel, boolean myenabled, ActionScope mypolicy, QueryFactory mylistener, int i) {
        host = myhost;
        secure = mysecure;
        verified = myverified;
        label = mylabel;
        enabled = myenabled;
        policy = mypolicy;
        listener = mylistener;
    }

    @Override
    public final Object handle(Object composer, Object obj) {
        int i;
        Composer composer2 = (Composer) composer;
        obj.getClass();
        // The fixed flag value goes through adjustFlags before it is passed to renderItem with all
        // stored fields.
        i = BaseExecutor.adjustFlags(196609);
        ComposeHelpers.renderItem(host, secure, verified, label, enabled, policy, listener, composer2, i);
        return Unit.INSTANCE;
    }
}
