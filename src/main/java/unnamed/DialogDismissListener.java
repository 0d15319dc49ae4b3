package unnamed;

import android.content.DialogInterface;

/**
 * Clears the manager's activeDialog when this dialog is dismissed, comparing by identity, so a
 * dialog shown later in its place stays tracked.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final OpexHookManager manager;
    public final DialogHandle dialog;

    public DialogDismissListener(OpexHookManager opexHookManager, DialogHandle dialogHandle) {
        this.manager = opexHookManager;
        this.dialog = dialogHandle;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHandle dialog = this.dialog;
        OpexHookManager manager = this.manager;
        // Only forget the dialog if it is still the one being tracked
        if (manager.activeDialog == dialog) {
            manager.activeDialog = null;
        }
    }
}
