// The translation callback of the compose host view (compose AndroidComposeViewTranslationCallback); b is the one
// instance. The stand-in has no content capture to show or hide translated text, so it reports each request as not
// handled and the system keeps the view as it is.
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class r3 implements ViewTranslationCallback {
    public static final r3 b = new r3();

    private r3() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        return false;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return false;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return false;
    }
}
