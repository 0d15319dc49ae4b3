/*
 * Completes the held task handler with a null result when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final TaskHandler target;

    public DialogCancelListener(TaskHandler taskHandler) {
        this.target = taskHandler;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.target.complete(null);
    }
}
