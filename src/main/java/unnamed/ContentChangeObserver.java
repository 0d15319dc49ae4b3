/*
 * Forwards every content change to the listener as ko.d(nu3.b), ignoring selfChange and the Uri,
 * on the thread of the given Handler.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final Channel listener;

    public ContentChangeObserver(Channel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.offer(Unit.INSTANCE);
    }
}
