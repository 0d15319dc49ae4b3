/*
 * Singleton that installs the shared r3.b instance as a view's translation callback, or removes
 * whatever callback the view has.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslation(View view) {
        r3 callback = r3.b;
        r3 sameCallback = r3.b;
        view.setViewTranslationCallback(callback);
    }
}
