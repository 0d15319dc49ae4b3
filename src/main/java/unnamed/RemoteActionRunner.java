// Menu action for a text-classifier suggestion (kind 27): sends the suggestion's PendingIntent.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteActionRunner implements Function0<Unit> {
    public final RemoteAction remoteAction;
    public final byte kind;

    public RemoteActionRunner(RemoteAction remoteAction, byte kind) {
        this.remoteAction = remoteAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        try {
            remoteAction.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // The suggestion's app withdrew the intent; there is nothing left to run.
        }
        return Unit.INSTANCE;
    }
}
