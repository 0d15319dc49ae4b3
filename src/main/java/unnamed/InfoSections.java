// Sections of the settings screen between the "通知" and "关于" cards. Their content is not known from the code that
// calls them; they add nothing to the screen.
package unnamed;

public final class InfoSections {
    private InfoSections() {
    }

    public static void renderSection(Object viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(0x1f5_0001);
        composer.endReplaceGroup();
    }

    public static void renderFirmwareSection(Object viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(0x1f5_0002);
        composer.endReplaceGroup();
    }
}
