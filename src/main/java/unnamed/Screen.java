// The home screen's tabs under the name WhenMappings uses (Screen): the same constants as NavTab, which holds them.
package unnamed;

public final class Screen {
    public static final NavTab Request = NavTab.OtaRequest;
    public static final NavTab Home = NavTab.Home;
    public static final NavTab VersionList = NavTab.VersionList;
    public static final NavTab Downloads = NavTab.Downloads;
    public static final NavTab Settings = NavTab.Settings;

    private Screen() {
    }

    public static NavTab[] values() {
        return NavTab.values();
    }
}
