// Loads the emoji font through a font provider (androidx FontRequestEmojiCompatConfig loader copy):
// b the context, d the lock, h the callback waiting for the metadata.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public final class b61 {
    public final Context b;
    public final FontRequest request;
    public final Object d = new Object();
    public u42 h;

    public b61(Context context, FontRequest request) {
        this.b = context.getApplicationContext();
        this.request = request;
    }

    /** The font the provider found for the request. */
    public s61 d() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(b, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new s61(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    /** Drops the waiting callback once loading is over. */
    public void c() {
        synchronized (d) {
            h = null;
        }
    }
}
