// A bottom-sheet style dialog window: its content surface view (animated in from below) and the dim amount of the
// window behind it.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class SheetDialog extends Dialog {
    public View surface;
    public float dimAmount = 0.6F;

    public SheetDialog(Context context) {
        super(context);
    }

    /** dp to px in this dialog's context. */
    public float dp(int value) {
        return value * getContext().getResources().getDisplayMetrics().density;
    }
}
