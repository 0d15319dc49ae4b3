/*
 * Binds an autofill handler to a view: construction marks the view important for autofill, then
 * reads its autofill id, which must exist; a view without one makes the constructor throw an
 * illegal-state error.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillBinder {


    public final AutofillId autofillId;
    public final AutofillHandler handler;

    public final AutofillView target;
    public AutofillBinding(AutofillView target, AutofillHandler handler) {
        this.target = target;
        this.handler = handler;
        this.target.setImportantForAutofill(1);
        AutofillId id = this.target.getAutofillId();
        if (id == null) {
            throw OffsetUpdater.newIllegalState("Required value was null.");
        } else {
            this.autofillId = id;
        }
    }

}
