/*
 * Dialog click listener that passes clicks on to a TaskHandler, and the byte kind decides what a
 * click does. Kind 0 reports a yes or no result only when the handler's target is a Status, and
 * otherwise does nothing. Every other kind completes the handler with null, whatever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class ClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final TaskHandler handler;

    public ClickHandler(TaskHandler taskHandler, byte b) {
        this.kind = b;
        this.handler = taskHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TaskHandler taskHandler = this.handler;
        switch (this.kind) {
            case 0:
                if (taskHandler.getTarget() instanceof Status) {
                    // Only which == 1 gives true. Any other value gives false, including the
                    // negative DialogInterface button constants.
                    if (i == 1) {
                        taskHandler.onResult(true);
                        return;
                    } else {
                        taskHandler.onResult(false);
                        return;
                    }
                }
                return;
            default:
                taskHandler.complete(null);
                return;
        }
    }
}
