// A text toolbar: i is the action mode it shows, finished when the toolbar hides.
package unnamed;

import android.view.ActionMode;

public final class n7 {
    public ActionMode i;
}
