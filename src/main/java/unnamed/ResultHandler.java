package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultHandler implements Function2 {
    public final String host;
    public final boolean secure;
    public final boolean verified;
    public final String label;
    public final boolean enabled;
    public final Modifier policy;
    public final QueryFactory listener;

    public ResultHandler(String myhost, boolean mysecure, boolean myverified, String mylabel, boolean myenabled, Modifier mypolicy, QueryFactory mylistener, int i) {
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
        i = RecomposeScopeImplKt.updateChangedFlags(196609);
        ComposeHelpers.renderItem(host, secure, verified, label, enabled, policy, listener, composer2, i);
        return Unit.INSTANCE;
    }
}
