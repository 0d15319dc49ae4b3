// "查看" of a saved poster (kind 26): opens the saved image in an image viewer.
package unnamed;

import android.content.Context;
import android.content.Intent;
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
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No viewer: nothing opens.
        }
        return Unit.INSTANCE;
    }
}
