package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import kotlin.Unit;

public final class ResultHandler implements Function2, Function1 {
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

    // Kind 18 (the download folder picker's result, DownloadSettingsSection): the context and the download settings.
    public byte kind;
    public Context context;
    public DownloadManager settings;

    public ResultHandler(Context context, DownloadManager settings, byte kind) {
        this(null, false, false, null, false, null, null, 0);
        this.context = context;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * Kind 18: the picked folder (a tree Uri, or null when the picker was cancelled), handled by the same merged
     * lambda under its other name, CallbackDispatcher case 18 (lasting access, checked and stored, "下载路径已设置为").
     */
    @Override
    public final Object invoke(Object result) {
        return new CallbackDispatcher(context, settings, kind).l(result);
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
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
