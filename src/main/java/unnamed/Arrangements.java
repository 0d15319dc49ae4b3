// The platform dialog of the update screen: for a source (a brand) and an open mode, it asks to go on;
// the confirm action receives the mode, the dismiss action closes the dialog.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static void ShowPlatformDialog(UpdateSource source, OpenMode mode, Object onConfirm, Object onDismiss,
            Composer composer, int changed) {
        String title = source instanceof Brand ? ((Brand) source).displayName : source.name();
        composer.startReplaceGroup(0x5e1d0101);
        UiKit.dialog(composer, title, null, null, "确定", (kotlin.jvm.functions.Function0<Object>) () -> {
            if (onConfirm instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1) onConfirm).invoke(mode);
            }
            return UiKit.invoke0(onConfirm);
        }, true, "取消", (kotlin.jvm.functions.Function0<Object>) () -> {
            if (onDismiss instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1) onDismiss).invoke(Boolean.FALSE);
            }
            return UiKit.invoke0(onDismiss);
        });
        composer.endReplaceGroup();
    }
}
