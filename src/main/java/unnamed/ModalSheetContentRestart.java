// Restart lambda of DialogKt.ModalSheetContent: the first commit's DeferredInvoke under the name the sheet builds.
package unnamed;

public final class ModalSheetContentRestart implements g81 {
    public final DeferredInvoke restart;

    public ModalSheetContentRestart(QueryFactory onDismiss, String title, boolean autoDismiss, float dragLimitRatio,
            Modifier modifier, SuspendSignal sheetState, long scrimColor, PaddingValues contentPadding, Shape shape,
            boolean p9, boolean p10, Boolean closeBehavior, TextStyle titleStyle, boolean p13, ComposableBlock content,
            int changed, int changed1, int defaults) {
        this.restart = new DeferredInvoke(onDismiss, title, autoDismiss, dragLimitRatio, modifier,
                sheetState, scrimColor, contentPadding, shape, p9, p10, closeBehavior, titleStyle,
                p13, content, changed, changed1, defaults);
    }

    @Override
    public Object i(Object composer, Object changed) {
        return restart.i(composer, changed);
    }
}
