// Body of the "发现新版本" sheet: the new version's info card and changelog (VersionInfoContent kinds 0 and 1), then
// "取消" and "获取最新版本".
package unnamed;

public final class UpdateDialogBody implements kotlin.jvm.functions.Function3 {
    public final Object scrollState;
    public final Integer selectedIndex;
    public final QueryFactory onDismiss;
    public final QueryFactory onAction;
    public final DownloadInfo info;

    public UpdateDialogBody(Object scrollState, Integer selectedIndex, QueryFactory onDismiss, QueryFactory onAction,
            DownloadInfo info) {
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.info = info;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24.0F, 0.0F), 12.0F, c -> {
            if (info != null) {
                c.startReplaceGroup(0x5e1e_0001);
                UiKit.card(c, SizeModifiers.FILL_WIDTH, c2 -> new VersionInfoContent(info, (byte) 0)
                        .invoke(ColumnScope.INSTANCE, c2, 0));
                new VersionInfoContent(info, (byte) 1).invoke(ColumnScope.INSTANCE, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5e1e_0002);
                c.endReplaceGroup();
            }
            DialogKt.AnimatedContainer("\u53d6\u6d88", "\u83b7\u53d6\u6700\u65b0\u7248\u672c", onDismiss, onAction,
                    EmptyModifier.INSTANCE, true, true, 0.0F, 0.0F, 0.0F, 0L, c, 0, 0x780);
        });
        return kotlin.Unit.INSTANCE;
    }
}
