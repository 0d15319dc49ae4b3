// A single document in a document provider (DocumentFile over one document URI): its context and URI.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class DocumentRef {
    public Context context;
    public Uri uri;

    /** The document's URI. */
    public Uri documentUri() {
        return uri;
    }
}
