// Compose UI stand-in: the owner view's autofill (AndroidAutofillManager): the view, its platform autofill, the
// node rectangles and a scratch Rect.
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillHelper {
    public final HostView view;
    public final PlatformAutofill platform;
    public final RectManager rectManager = new RectManager();
    public final Rect tempRect = new Rect();

    public AutofillHelper(HostView view) {
        this.view = view;
        this.platform = new PlatformAutofill(view.getContext().getSystemService(AutofillManager.class));
    }
}
