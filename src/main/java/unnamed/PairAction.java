// "查看" of a saved poster (kind 26): the chooser that opens the saved image in an image viewer.
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

public final class PairAction implements QueryFactory {
    public final byte kind;
    public final Context context;
    public final Uri uri;

    public PairAction(Context context, Uri uri, byte kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Object get() {
        // The viewer chooser (and its toasts when no app can show the image).
        HighlightImageHelper.shareOrViewImage(context, uri, false, null);
        return Unit.INSTANCE;
    }
}
