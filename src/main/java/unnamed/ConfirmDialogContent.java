// Body of DialogKt.ConfirmDialog's sheet: the message, then the "取消" and confirm buttons (DialogKt.AnimatedContainer)
// that run the dismiss and confirm actions.
package unnamed;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function3 {
    public final boolean emphasized;
    public final String message;
    public final TextStyle messageStyle;
    public final String confirmText;
    public final QueryFactory onDismiss;
    public final QueryFactory onConfirm;

    public ConfirmDialogContent(boolean emphasized, String message, TextStyle messageStyle, String confirmText,
            QueryFactory onDismiss, QueryFactory onConfirm) {
        this.emphasized = emphasized;
        this.message = message;
        this.messageStyle = messageStyle;
        this.confirmText = confirmText;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Reads two bits of the changed flags. With changed = 17 the arguments are 1 and true;
        // with changed = 16 they are 0 and false. When shouldExecute refuses, the group is skipped
        // so its slots stay as they were.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The message and the button row are emitted inside one column that fills the width. The
        // values 24, 0 and 16 are passed as the padding and the column's third argument.
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24.0F, 0.0F), 16.0F, c -> {
            UiKit.text(c, message, messageStyle, ThemeAccess.colors(c).onSurfaceVariant);
            // The dismiss label is the fixed literal, not a caller-chosen text. onDismiss,
            // onConfirm and emphasized are passed on as the constructor received them.
            DialogKt.AnimatedContainer("\u53d6\u6d88", confirmText, onDismiss, onConfirm, EmptyModifier.INSTANCE, true,
                    emphasized, 0.0F, 0.0F, 0.0F, 0L, c, 0, 0x780);
        });
        return kotlin.Unit.INSTANCE;
    }
}
