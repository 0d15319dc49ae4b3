package unnamed;

import android.net.Uri;

/**
 * A downloadable or system font request: the font's URI and its variation settings.
 */
public final class FontRequest {
    public final Uri uri;
    public final String variationSettings;

    public FontRequest(Uri uri, String variationSettings) {
        this.uri = uri;
        this.variationSettings = variationSettings;
    }
}
