// LaunchedEffect(request) of the download screen: a request from the top bar's "下载设置" action (non-zero) opens the
// download settings, then the request is consumed.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TitleEffect implements g81 {
    public final int request;
    public final QueryFactory onConsumed;
    public final Object pendingRequest;
    public final Object showSettings;

    public TitleEffect(int request, QueryFactory onConsumed, Object pendingRequest, Object showSettings,
            Continuation completion) {
        this.request = request;
        this.onConsumed = onConsumed;
        this.pendingRequest = pendingRequest;
        this.showSettings = showSettings;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (request != 0) {
            UiKit.setState(showSettings, Boolean.TRUE);
            onConsumed.get();
        }
        return kotlin.Unit.INSTANCE;
    }
}
