// Where a finished download is put in a document tree: its context, the final file name, the document it
// is now (uri and document change when it is renamed) and the suspend callback told the new uri text.
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.functions.Function2;

public final class DownloadTarget {
    public final Context context;
    public final String finalName;
    public final Function2 onRenamed;
    public Uri uri;
    public DocumentRef document;

    public DownloadTarget(Context context, String finalName, Uri uri, Function2 onRenamed) {
        this.context = context;
        this.finalName = finalName;
        this.uri = uri;
        this.onRenamed = onRenamed;
        DocumentRef ref = new DocumentRef();
        ref.context = context;
        ref.uri = uri;
        this.document = ref;
    }
}
