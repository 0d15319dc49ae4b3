// LaunchedEffect(message) of the device list (kind 3): a new message is shown as a short toast and then cleared.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

public final class MessageEffect implements g81 {
    public final Context context;
    public final DeviceListViewModel viewModel;
    public final State messageState;
    public final byte kind;

    public MessageEffect(Context context, DeviceListViewModel viewModel, State messageState, Continuation completion,
            byte kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.messageState = messageState;
        this.kind = kind;
    }

    /**
     * Returns Unit without suspending. Only a non-empty String is toasted. Writing "" to
     * messageFlow afterwards means the next read finds an empty message and shows nothing, so each
     * message is toasted once.
     */
    @Override
    public Object i(Object scope, Object continuation) {
        // The state is read when the effect runs, not when it was created.
        Object message = messageState.getValue();
        if (message instanceof String && !((String) message).isEmpty()) {
            UpdateUiKt.showShortToast(context, (String) message);
            viewModel.messageFlow.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
