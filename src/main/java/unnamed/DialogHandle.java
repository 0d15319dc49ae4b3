// A dialog the OPEX manager shows over the OTA app's activity; progress marks the one that only shows what
// the running step is doing, whose text the next progress update replaces.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogHandle extends AlertDialog {
    public final boolean progress;

    public DialogHandle(Context context, boolean progress) {
        super(context);
        this.progress = progress;
    }
}
