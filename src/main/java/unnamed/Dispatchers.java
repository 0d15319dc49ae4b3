// The actions of the "模拟 OTA 请求" tab's top bar (ScreenContent, ordinal 1), per brand: ColorOS uses the primary
// pair of actions, Flyme the secondary pair. Each pair is the device choice (its request counter) and the request
// dialog (its visible flag). Not kotlinx's Dispatchers: every file that means those imports or qualifies them.
package unnamed;

import com.quavolin.fusionupdater.R;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();

    private Dispatchers() {
    }

    public void renderContent(Brand brand, FirmwareViewModel viewModel, ScrollHost scrollHost, float alpha,
            QueryFactory primaryMenu, QueryFactory primaryDialog, QueryFactory secondaryMenu,
            QueryFactory secondaryDialog, Composer composer, int changed) {
        boolean flyme = brand == Brand.Flyme;
        QueryFactory menu = flyme ? secondaryMenu : primaryMenu;
        QueryFactory dialog = flyme ? secondaryDialog : primaryDialog;
        composer.startReplaceGroup(flyme ? 0x5c42_0002 : 0x5c42_0001);
        HomeComponents.TopBarSearch(R.drawable.ic_top_device, "\u66f4\u6362\u673a\u578b", scrollHost, alpha, false, 0.0F,
                false, false, menu, composer, 805306416, 496);
        HomeComponents.TopBarSearch(R.drawable.ic_ota_version, "\u6a21\u62df OTA \u8bf7\u6c42", scrollHost, alpha, false,
                0.0F, false, false, dialog, composer, 805306416, 496);
        composer.endGroup(false);
    }
}
