// Restart lambda of DialogKt.ConfirmDialog.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmDialogRestart implements g81 {
    public final String title;
    public final String message;
    public final QueryFactory onDismiss;
    public final QueryFactory onConfirm;
    public final String dismissText;
    public final String confirmText;
    public final boolean emphasized;
    /**
     * The changed flags of the call being restarted. They are replayed with bit 0 set.
     */
    public final int changed;
    public final int defaults;

    public ConfirmDialogRestart(String title, String message, QueryFactory onDismiss, QueryFactory onConfirm,
            String dismissText, String confirmText, boolean emphasized, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.dismissText = dismissText;
        this.confirmText = confirmText;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays ConfirmDialog with every argument captured from the original call. The composer is
     * the only parameter used; the second argument is ignored.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Setting bit 0 with changed | 1 gives the replayed call the force bit, the bit
        // ConfirmDialogContent passes first to shouldExecute. defaults is passed back unchanged.
        DialogKt.ConfirmDialog(title, message, onDismiss, onConfirm, dismissText, confirmText, emphasized,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
