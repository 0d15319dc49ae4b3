// The home screen's tabs in pager order (ordinals 0 to 4): Home, the simulated OTA request tab (shown only with its
// flag), the version list, downloads and settings. Each tab names the app page it shows; the title is the one the
// top bar shows for the tab (TopBarContent). The drawables are picks among the app's own icons: the code
// names no tab icons.
package unnamed;

import com.quavolin.fusionupdater.R;

public enum NavTab {
    Home("FusionUpdater", R.drawable.ic_check_update, Page.Home),
    OtaRequest("\u6a21\u62df OTA \u8bf7\u6c42", R.drawable.ic_ota_version, null),
    VersionList("\u673a\u578b\u7248\u672c\u5217\u8868", R.drawable.ic_top_version, Page.Versions),
    Downloads("\u4e0b\u8f7d", R.drawable.ic_package, Page.Downloads),
    Settings("\u8bbe\u7f6e", R.drawable.ic_top_display, Page.Settings);

    /** The label under the tab's icon in the bottom bar and rail. */
    public final String label;
    /** The tab's drawable resource. */
    public final int icon;
    /** The app page this tab shows (null: the OTA request tab has no page of its own). */
    public final Page page;
    /** The destination value the navigation state holds while this tab is current (the same page). */
    public final Page channel;

    public static final EnumEntries entries = new EnumEntries(values());

    NavTab(String label, int icon, Page page) {
        this.label = label;
        this.icon = icon;
        this.page = page;
        this.channel = page;
    }

    /** This tab's page as the navigation state holds it. */
    public Object destination() {
        return channel;
    }
}
