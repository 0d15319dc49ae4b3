/*
 * Forwards every content change to the listener as ko.d(nu3.b), ignoring selfChange and the Uri,
 * on the thread of the given Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final ko listener;

    public ContentChangeObserver(ko listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.d(nu3.b);
    }
}
