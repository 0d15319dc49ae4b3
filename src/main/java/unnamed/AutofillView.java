// The view an AutofillBinding serves (compose's host view): android.view.View already has both methods, so a
// View subclass implements this with no code of its own.
package unnamed;

import android.view.autofill.AutofillId;

public interface AutofillView {
    void setImportantForAutofill(int mode);

    AutofillId getAutofillId();
}
