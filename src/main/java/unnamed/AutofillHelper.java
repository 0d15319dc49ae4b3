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
    /** As AutofillSync reads them: f = the platform autofill (pw1's autofill role), h = the view, m = the ids of the focused nodes. */
    public final pw1 f;
    public final i3 h;
    public final pa2 m = new pa2();

    public AutofillHelper(HostView view) {
        this.view = view;
        this.platform = new PlatformAutofill(view.getContext().getSystemService(AutofillManager.class));
        this.f = new pw1(platform.manager, view, (byte) 0);
        this.h = view;
    }
}
