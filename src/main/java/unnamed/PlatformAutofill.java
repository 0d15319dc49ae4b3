// Compose UI stand-in: the platform autofill of the owner view (manager = the view's AutofillManager).
package unnamed;

import android.view.autofill.AutofillManager;

public final class PlatformAutofill {
    public final AutofillManager manager;

    public PlatformAutofill(AutofillManager manager) {
        this.manager = manager;
    }

    public AutofillManager manager() {
        return manager;
    }
}
