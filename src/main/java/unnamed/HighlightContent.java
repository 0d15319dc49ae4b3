// Body of the ColorOS "查看更新亮点" card (kind 0): the release notes as a changelog, or the notice text when there
// are none to show.
package unnamed;

public final class HighlightContent implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final DeviceModel device;
    public final String releaseNotes;
    public final String noticeText;
    public final boolean showContent;

    public HighlightContent(byte kind, DeviceModel device, String releaseNotes, String noticeText, boolean showContent) {
        this.kind = kind;
        this.device = device;
        this.releaseNotes = releaseNotes;
        this.noticeText = noticeText;
        this.showContent = showContent;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean hasNotes = showContent && releaseNotes != null && !releaseNotes.trim().isEmpty();
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), 8.0F, c -> {
            if (hasNotes) {
                c.startReplaceGroup(0x5c3e_0001);
                UiUtils.ChangelogView(releaseNotes, SizeModifiers.FILL_WIDTH, false, false, false, c, 0, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c3e_0002);
                c.endReplaceGroup();
            }
            if (noticeText != null && !noticeText.trim().isEmpty()) {
                c.startReplaceGroup(0x5c3e_0003);
                UiKit.text(c, noticeText, ThemeAccess.typography(c).bodySmall, ThemeAccess.colors(c).onSurfaceVariant);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5c3e_0004);
                c.endReplaceGroup();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
