// The download screen's dialogs: its confirmation dialogs (DialogKt.ConfirmDialog) and its bottom sheet
// (DialogKt.ModalSheetContent), with the same arguments.
package unnamed;

/**
 * Static forwarders for the download screen's dialogs. Each one wraps its callbacks with
 * DialogWidgets.asAction before calling DialogKt, so a caller may pass either a QueryFactory or
 * any function of no arguments.
 */
public final class Dialogs {
    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private Dialogs() {
    }

    /**
     * Title, texts, flags and the composer bookkeeping (changed, defaults) pass through unchanged;
     * only onDismiss and onConfirm are converted.
     */
    public static void confirmDialog(String title, String message, Object onDismiss, Object onConfirm,
            String dismissText, String confirmText, boolean emphasized, Composer composer, int changed, int defaults) {
        DialogKt.ConfirmDialog(title, message, DialogWidgets.asAction(onDismiss), DialogWidgets.asAction(onConfirm),
                dismissText, confirmText, emphasized, composer, changed, defaults);
    }

    /**
     * Mirrors DialogWidgets.clickableCard: onDismiss becomes a QueryFactory, and every other
     * argument reaches DialogKt.ModalSheetContent in the same order.
     */
    public static void bottomSheet(Object onDismiss, String title, boolean autoDismiss, float dragLimitRatio,
            Modifier modifier, SheetState sheetState, long scrimColor, PaddingValues contentPadding, Shape shape,
            boolean p9, boolean p10, Boolean closeBehavior, TextStyle titleStyle, boolean p13, ComposableBlock content,
            Composer composer, int changed, int changed1, int defaults) {
        DialogKt.ModalSheetContent(DialogWidgets.asAction(onDismiss), title, autoDismiss, dragLimitRatio, modifier,
                sheetState, scrimColor, contentPadding, shape, p9, p10, closeBehavior, titleStyle, p13, content, composer,
                changed, changed1, defaults);
    }
}
