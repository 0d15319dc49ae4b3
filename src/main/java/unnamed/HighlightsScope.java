// Body of the Flyme update screen's notes card: the release notes as a changelog.
package unnamed;

/**
 * Renders notes as a changelog in a full-width box padded by 16 and 8, with all three
 * ChangelogView flags false.
 */
public final class HighlightsScope implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final DeviceInfo device;
    public final String notes;

    public HighlightsScope(boolean enabled, DeviceInfo device, String notes) {
        this.enabled = enabled;
        this.device = device;
        this.notes = notes;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Null notes become "", so the box and its changelog are composed even when there are no
        // notes.
        UiKit.box(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F),
                c -> UiUtils.ChangelogView(notes == null ? "" : notes, SizeModifiers.FILL_WIDTH, false, false, false, c, 0, 0));
        return kotlin.Unit.INSTANCE;
    }
}
