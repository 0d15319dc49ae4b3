// LaunchedEffect(page action) of the device list: the top bar's subscribe-all action (a non-zero page index) opens
// the confirmation that fits ("取消订阅全部机型" when every model is subscribed, else "订阅全部机型"), then the action
// is marked handled.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SelectionEffect implements g81 {
    public final int pageIndex;
    public final boolean allSubscribed;
    public final Function0 onHandled;
    public final StateCell devicesState;
    public final StateCell unsubscribeDialog;
    public final StateCell subscribeDialog;

    public SelectionEffect(int pageIndex, boolean allSubscribed, Function0 onHandled, StateCell devicesState,
            StateCell unsubscribeDialog, StateCell subscribeDialog, Continuation completion) {
        this.pageIndex = pageIndex;
        this.allSubscribed = allSubscribed;
        this.onHandled = onHandled;
        this.devicesState = devicesState;
        this.unsubscribeDialog = unsubscribeDialog;
        this.subscribeDialog = subscribeDialog;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (pageIndex != 0 && !((List) devicesState.getValue()).isEmpty()) {
            if (allSubscribed) {
                unsubscribeDialog.setValue(Boolean.TRUE);
            } else {
                subscribeDialog.setValue(Boolean.TRUE);
            }
            onHandled.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
