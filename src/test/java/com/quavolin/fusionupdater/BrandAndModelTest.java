// Switch the brand in the settings ("选择展示内容"), load the brand's device catalog from the server stand-in
// and pick a model in the home screen's model list ("更换机型", with search and recent models).
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import server.LocalServer;
import unnamed.Brand;
import unnamed.SettingsRepository;

@RunWith(RobolectricTestRunner.class)
public class BrandAndModelTest {
    @After
    public void tearDown() {
        AppRun.stop();
    }

    /**
     * The job: ColorOS to Flyme in the settings, then a Flyme model found by search and picked on the home card; back
     * to ColorOS, which the next start shows.
     */
    @Test
    public void switchToFlymeAndPickAModel() throws InterruptedException {
        ShadowBuild.setModel("PKH110");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("设置"));
        assertTrue(app.click("选择展示内容"));
        assertTrue(app.click("Flyme"));
        // 取消 closes the sheet without a change: opened again, the shown brand is the one checked.
        assertTrue(app.click("取消"));
        assertFalse(app.texts().contains("取消"));
        assertTrue(app.click("选择展示内容"));
        assertTrue(app.screen().contains("[toggle on] ColorOS"));
        assertTrue(app.click("Flyme"));
        assertTrue(app.click("确认"));
        app.await(() -> "已切换到 Flyme".equals(ShadowToast.getTextOfLatestToast())
                && LocalServer.instance().requests().contains("GET /api/flyme/devices/"));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        assertEquals("Flyme", prefs.getString("current_brand", null));
        assertTrue(prefs.getBoolean("is_brand_manually_set", false));
        assertEquals(Brand.Flyme, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(SettingsRepository.getInstance().getSelectedBrand(), done)));

        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.click("更换机型"));
        assertTrue(app.texts().containsAll(List.of("魅族 21", "魅族 20")));
        assertTrue(app.type("", "M2391"));
        assertFalse(app.texts().contains("魅族 20"));
        assertTrue(app.click("魅族 21"));
        app.await(() -> app.texts().contains("11.1.5.0-1205_stable"));

        assertEquals("M2391", savedModel());
        assertTrue(LocalServer.instance().requests().stream().anyMatch(r -> r.startsWith("GET /api/flyme/fullVersions/meizu21")));

        // Back to ColorOS: saved for the next start, which shows ColorOS again.
        assertTrue(app.click("设置"));
        assertTrue(app.click("选择展示内容"));
        assertTrue(app.click("ColorOS"));
        assertTrue(app.click("确认"));
        assertEquals("已切换到 ColorOS", ShadowToast.getTextOfLatestToast());
        app.await(() -> "ColorOS".equals(prefs.getString("current_brand", null)));
        assertEquals(Brand.ColorOS, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(SettingsRepository.getInstance().getSelectedBrand(), done)));
        AppRun.stop();
        FusionUpdaterApp fusion = (FusionUpdaterApp) RuntimeEnvironment.getApplication();
        fusion.onCreate();
        AppRun again = AppRun.start(null);
        again.await(() -> Brand.ColorOS == fusion.appViewModel.currentBrand.getValue());
        assertTrue(again.click("FusionUpdater"));
        assertTrue(again.screen(), again.awaitText("PKH110_15.0.1.600(CN01)"));
    }

    /**
     * ColorOS, the device's own brand here: its model is selected at start; in the list a search with no match lists
     * nothing, and a picked model is saved and listed first under the recent models.
     */
    @Test
    public void colorOsLocalModelSearchAndRecentModels() throws InterruptedException {
        ShadowBuild.setModel("PKC110");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.await(() -> app.texts().contains("PKC110_15.0.1.600(CN01)"));

        assertTrue(app.click("更换机型"));
        assertTrue(app.type("", "no such model"));
        assertFalse(app.texts().contains("OPPO Find X8"));
        assertFalse(app.texts().contains("OPPO Reno13"));
        assertTrue(app.type("no such model", "reno13 pro"));
        assertTrue(app.click("OPPO Reno13 Pro"));
        app.await(() -> app.texts().contains("PKH110_15.0.1.600(CN01)"));
        assertEquals("PKH110", savedModel());

        // To Flyme and back: while the switch runs, its guard keeps the start's selector from restoring the saved
        // model, and the card shows a ColorOS model's version again: the saved one where the catalog's reload
        // restores it first, else the phone's own, which the local-model check selects.
        app.showFlyme();
        assertTrue(app.click("选择展示内容"));
        assertTrue(app.click("ColorOS"));
        assertTrue(app.click("确认"));
        assertTrue(app.click("FusionUpdater"));
        app.await(() -> app.texts().contains("PKH110_15.0.1.600(CN01)") || app.texts().contains("PKC110_15.0.1.600(CN01)"));

        assertTrue(app.click("更换机型"));
        List<String> texts = app.texts();
        assertEquals("OPPO Reno13 Pro", texts.get(texts.indexOf("最近使用") + 1));
    }

    private static Object savedModel() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().getSelectedModelKey(done));
    }
}
