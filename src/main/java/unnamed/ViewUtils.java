// View tree helper: a view's parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }
}
