/*
 * Reacts to the outcome of a subscription or email request, given as a success flag and a message,
 * in six kinds that differ only in texts and follow-up task. Each kind first resets the state cell
 * to false. On success it shows a fixed short toast and launches a SessionTask on the scope with
 * the signal and error cell. On failure it toasts the message, either bare or behind a fixed
 * prefix.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

/**
 * Handles results from subscription operations and updates UI accordingly
 */
public final class SubscriptionResultHandler implements g81 {
    public final byte kind;
    public final CoroutineScope scope;
    public final Context context;
    public final SuspendSignal signal;
    public final StateCell state;
    public final StateCell errorState;

    /** As the send-code action builds it, with its remembered states typed as ValueHolder2 (they are StateCells). */
    public SubscriptionResultHandler(Context context, CoroutineScope scope, ValueHolder2 state, SuspendSignal signal,
            ValueHolder2 errorState, byte kind) {
        // Both holders are cast to StateCell here, so passing any other ValueHolder2
        // implementation fails with ClassCastException at construction.
        this(context, scope, (StateCell) state, signal, (StateCell) errorState, kind);
    }

    public SubscriptionResultHandler(
        Context context,
        CoroutineScope scope,
        StateCell state,
        SuspendSignal signal,
        StateCell errorState,
        byte kind
    ) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.signal = signal;
        this.errorState = errorState;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        boolean success;
        StateCell errorState;
        SuspendSignal signal;
        StateCell state;
        CoroutineScope scope;
        Context context;

        switch (this.kind) {
            case 0: {
                // p1 must be a Boolean and p2 a non-null String. getClass acts as a null check, so
                // a null message throws before the state is reset.
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                // The state is reset before the branch, so both success and failure leave false in
                // the cell.
                state.setValue(Boolean.FALSE);
                if (success) {
                    // Duration 0 is Toast.LENGTH_SHORT. Kind 0 and the default case share one
                    // success text, kinds 1 and 4 share another, and kinds 2 and 3 share a third.
                    Toast.makeText(context, "\u8ba2\u9605\u5df2\u5168\u90e8\u6e05\u9664", 0).show();
                    // The follow-up SessionTask kind differs per handler kind: 0 launches 5, 1
                    // launches 1, 2 launches 3, 3 launches 19, 4 launches 17 and the default
                    // launches 21. Each task gets the same signal and error cell.
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 5), 3);
                } else {
                    // Kinds 0 and 2 show the message unchanged; kinds 1, 3, 4 and the default
                    // prepend a fixed prefix with concat.
                    Toast.makeText(context, message, 0).show();
                }
                return nu3.b;
            }
            case 1: {
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                state.setValue(Boolean.FALSE);
                if (success) {
                    Toast.makeText(context, "\u90ae\u7bb1\u8bbe\u7f6e\u6210\u529f", 0).show();
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 1), 3);
                } else {
                    Toast.makeText(context, "\u8bbe\u7f6e\u5931\u8d25\uff1a".concat(message), 0).show();
                }
                return nu3.b;
            }
            case 2: {
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                state.setValue(Boolean.FALSE);
                if (success) {
                    Toast.makeText(context, "\u90ae\u7bb1\u66f4\u6539\u6210\u529f", 0).show();
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 3), 3);
                } else {
                    Toast.makeText(context, message, 0).show();
                }
                return nu3.b;
            }
            case 3: {
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                state.setValue(Boolean.FALSE);
                if (success) {
                    Toast.makeText(context, "\u90ae\u7bb1\u66f4\u6539\u6210\u529f", 0).show();
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 19), 3);
                } else {
                    Toast.makeText(context, "\u66f4\u6539\u5931\u8d25\uff1a".concat(message), 0).show();
                }
                return nu3.b;
            }
            case 4: {
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                state.setValue(Boolean.FALSE);
                if (success) {
                    Toast.makeText(context, "\u90ae\u7bb1\u8bbe\u7f6e\u6210\u529f", 0).show();
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 17), 3);
                } else {
                    Toast.makeText(context, "\u8bbe\u7f6e\u5931\u8d25\uff1a".concat(message), 0).show();
                }
                return nu3.b;
            }
            // Reached for every kind outside 0 to 4. It matches kind 0 on success, but it prefixes
            // failure messages and launches SessionTask kind 21.
            default: {
                success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                message.getClass();
                state = this.state;
                errorState = this.errorState;
                signal = this.signal;
                scope = this.scope;
                context = this.context;

                state.setValue(Boolean.FALSE);
                if (success) {
                    Toast.makeText(context, "\u8ba2\u9605\u5df2\u5168\u90e8\u6e05\u9664", 0).show();
                    CoroutineLauncher.launch(scope, null, null, new SessionTask(signal, errorState, null, (byte) 21), 3);
                } else {
                    Toast.makeText(context, "\u6e05\u9664\u5931\u8d25\uff1a".concat(message), 0).show();
                }
                return nu3.b;
            }
        }
    }
}
