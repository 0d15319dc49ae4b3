// The home screen from the app's start: the terms dialog, the brand restored at start, the device card with
// the selected model's versions, pull to refresh, the bottom-bar tabs and the notification intent to the downloads.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import server.Catalog;
import server.FirmwarePackage;
import server.LocalServer;
import unnamed.Brand;
import unnamed.DeviceUtils;
import unnamed.TextUnits;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @After
    public void tearDown() {
        AppRun.stop();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static long requests(String path) {
        return LocalServer.instance().requests().stream().filter(r -> r.contains(path)).count();
    }

    /** What the first card shows between its "查看更新文件" and its "查看更新亮点". */
    private static List<String> firstCardFiles(List<String> texts) {
        int files = texts.indexOf("查看更新文件");
        return texts.subList(files, texts.subList(files, texts.size()).indexOf("查看更新亮点") + files);
    }

    /** The text that follows label. */
    private static String valueAfter(List<String> texts, String label) {
        return texts.get(texts.indexOf(label) + 1);
    }

    /** A ColorOS phone (PKB110): the splash ends, terms accepted, its versions on the home card, a pull, the tabs, a second start. */
    @Test
    public void homeScreenFromStart() {
        ShadowBuild.setModel("PKB110");
        // The phone's animations are off (developer options; the system applies the scale to the app's animators), so
        // the splash ends without its exit animation, which the host never runs (Robolectric drops the exit listener).
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        AppRun app = AppRun.start(null);
        assertTrue(app.activity.isContentReady());
        assertTrue(app.texts().contains("使用前须知"));
        // Until the terms are scrolled to their end, the accept button asks to read them and does nothing.
        assertFalse(app.click("请阅读完整内容"));
        assertTrue(app.texts().contains("请阅读完整内容"));

        assertTrue(app.acceptTerms());
        assertFalse(app.texts().contains("使用前须知"));
        assertTrue(prefs("app_prefs").getBoolean("has_accepted_terms", false));
        assertEquals("2.3.6", prefs("app_prefs").getString("accepted_terms_version", null));

        // The start selects the phone's own model (after the brand view model's delay) and loads its versions.
        app.await(() -> app.texts().contains("PKB110_15.0.1.600(CN01)"));
        assertTrue(app.texts().contains("ColorOS 版本"));
        assertTrue(app.texts().toString(), app.texts().contains("PKB110_15.0.1.600(CN01)"));
        assertTrue(app.texts().toString(), app.texts().contains("ColorOS 15.0.1"));
        // The first card's update files: the packages of the shown version, not a spinner; its update highlights:
        // the shown version's update log.
        assertFalse(firstCardFiles(app.texts()).contains("全量包："));
        assertTrue(app.click("查看更新文件"));
        app.await(() -> firstCardFiles(app.texts()).contains("全量包："));
        // Their sizes: each package's byte count as "N GB (bytes)".
        Catalog catalog = LocalServer.instance().catalog;
        Catalog.Device phone = catalog.device(Catalog.COLOROS, "PKB110");
        for (boolean incremental : new boolean[] {true, false}) {
            int size = catalog.file(catalog.version(phone, "PKB110_11.F.16_1160_202502100000", incremental)).zip.length;
            assertEquals(app.screen(), String.format("%.2f GB (%s bytes)", size / 1073741824.0, size),
                    valueAfter(firstCardFiles(app.texts()), incremental ? "增量包大小:" : "全量包大小:"));
        }
        assertTrue(app.click("查看更新亮点"));
        assertTrue(app.screen(), app.awaitText("优化系统稳定性与流畅度"));

        long loads = requests("/api/coloros/fullVersions/PKB110");
        assertTrue(app.click("下拉刷新"));
        app.await(() -> requests("/api/coloros/fullVersions/PKB110") == loads + 1);

        assertTrue(app.click("下载"));
        assertTrue(app.texts().contains("下载任务"));
        assertFalse(app.texts().contains("版本号"));
        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.texts().contains("版本号"));

        AppRun again = AppRun.start(null);
        assertTrue(again.texts().contains("版本号"));
        assertFalse(again.texts().contains("使用前须知"));
    }

    /** A phone whose build the server lacks: the card names why it shows no version. */
    @Test
    public void phoneBuildTheServerLacks() {
        ShadowBuild.setModel("PKB110");
        ShadowSystemProperties.override("ro.build.ota.versionname", "PKB110_16.0.0.100(CN01)");
        ShadowSystemProperties.override("ro.build.version.ota", "PKB110_11.G.10_1000_202601010000");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.screen(), app.awaitText("服务器暂未收录本机版本"));
    }

    /** A Flyme phone (M2291): its own model is the selected one at start, its versions asked once, again by a pull. */
    @Test
    public void flymePhoneSelectsItsModelAtStart() {
        ShadowBuild.setBrand("meizu");
        ShadowBuild.setModel("M2291");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        // Loaded: the card's version and its copy button, the pull to refresh enabled again.
        app.await(() -> app.texts().contains("魅族 20") && app.screen().contains("[button] 复制版本信息")
                && app.screen().contains("[button] 下拉刷新"));
        assertEquals(1, requests("/api/flyme/fullVersions/meizu20"));
        assertTrue(app.click("下拉刷新"));
        app.await(() -> requests("/api/flyme/fullVersions/meizu20") == 2);
    }

    @Test
    public void refusingTheTermsFinishesTheActivity() {
        AppRun app = AppRun.start(null);
        assertTrue(app.click("拒绝并退出"));
        assertTrue(app.activity.isFinishing());
        assertFalse(prefs("app_prefs").contains("has_accepted_terms"));
    }

    /** from_notification + open_downloads opens the downloads on the history or the tasks; without from_notification nothing moves. */
    @Test
    public void notificationIntentOpensTheDownloadTabs() {
        Intent history = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from_notification", true).putExtra("open_downloads", true)
                .putExtra("open_download_history", true);
        AppRun app = AppRun.start(history);
        assertTrue(app.screen().contains("[toggle on] 下载历史"));

        assertTrue(app.click("FusionUpdater"));
        app.activity.onNewIntent(new Intent().putExtra("open_downloads", true));
        app.settle();
        assertTrue(app.texts().contains("版本号"));

        app.activity.onNewIntent(new Intent().putExtra("from_notification", true).putExtra("open_downloads", true));
        app.settle();
        assertTrue(app.screen().contains("[toggle on] 下载任务"));
    }

    /** A brand saved in settings/current_brand wins over the ROM's at the app's start (is_brand_manually_set); a Flyme card. */
    @Test
    public void savedBrandIsRestoredAtStart() {
        prefs("settings").edit().putString("current_brand", "Flyme").putBoolean("is_brand_manually_set", true).commit();
        FusionUpdaterApp fusion = (FusionUpdaterApp) RuntimeEnvironment.getApplication();
        fusion.onCreate();
        AppRun app = AppRun.start(null);
        app.await(() -> app.texts().contains("Mask ID"));
        assertEquals(Brand.Flyme, fusion.appViewModel.currentBrand.getValue());
        assertEquals(Boolean.TRUE, fusion.appViewModel.brandManuallySet.getValue());

        // A Flyme model picked: its newest version on the card (版本号 "Flyme <os version> (<version>)").
        app.acceptTerms();
        assertTrue(app.click("更换机型"));
        assertTrue(app.click("魅族 21"));
        app.await(() -> app.texts().contains("Flyme 11.1 (11.1.5.0-1205_stable)"));

        // Its version information: 版本号 / Mask ID / Inside ID / 发布时间 of the shown version.
        assertTrue(app.click("查看版本信息"));
        app.await(() -> app.texts().contains("Inside ID"));
        // Its update files: the package rows of the shown version, not a spinner.
        assertTrue(app.click("查看更新文件"));
        app.await(() -> app.texts().contains("点击下载全量包"));
        assertTrue(app.texts().contains("更新路径：11.1.2.0-1012_stable"));
        // Their MD5 and sizes: those of the shown version's packages.
        Catalog catalog = LocalServer.instance().catalog;
        Catalog.Device meizu21 = catalog.device(Catalog.FLYME, "meizu21");
        byte[] full = catalog.file(catalog.version(meizu21, "11.1.5.0-1205_stable", false)).zip;
        byte[] incremental = catalog.file(catalog.version(meizu21, "11.1.5.0-1205_stable", true)).zip;
        assertEquals(app.screen(), FirmwarePackage.hex(FirmwarePackage.md5(incremental)), valueAfter(app.texts(), "增量包 MD5:"));
        assertEquals(incremental.length + " B", valueAfter(app.texts(), "增量包大小:"));
        assertEquals(FirmwarePackage.hex(FirmwarePackage.md5(full)), valueAfter(app.texts(), "全量包 MD5:"));
        assertEquals(String.format(Locale.ROOT, "%.1f KB", full.length / 1024.0), valueAfter(app.texts(), "全量包大小:"));
        // Its links stay behind the checks: the download's (canDownload) and the link copy's permission.
        assertTrue(app.click("点击下载全量包"));
        assertEquals("请先前往设置，设置并验证邮箱后再下载", ShadowToast.getTextOfLatestToast());
        assertTrue(app.longClick("点击下载全量包"));
        assertEquals("当前账号无版本链接复制权限", ShadowToast.getTextOfLatestToast());
        // Its update highlights: the shown version's changelog.
        assertTrue(app.click("查看更新亮点"));
        assertTrue(app.texts().toString(), app.awaitText("修复已知问题，提升系统稳定性"));
    }

    /** On a 2x screen the density that the host view gives the composition turns 14sp into 28px. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void spSizesScaleWithTheScreenDensity() {
        assertEquals(28f, DeviceUtils.densityOf(RuntimeEnvironment.getApplication()).spToPx(TextUnits.pack(14f, 1L << 32)), 0.01f);
    }
}
