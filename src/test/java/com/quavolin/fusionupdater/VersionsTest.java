// Versions of the selected model and the update log; the official push records of the versions tab and
// the current announcement. All run from the start on the server stand-in's data.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import server.LocalServer;
import unnamed.AppState;
import unnamed.SettingsRepository;
import unnamed.UpdateViewModel;
import unnamed.ComposeNode;
import unnamed.TextFieldElement;

@RunWith(RobolectricTestRunner.class)
public class VersionsTest {
    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Types text into the first enabled text field on the screen (as the keyboard would), then settles. */
    private static void type(AppRun app, String text) {
        ArrayDeque<ComposeNode> nodes = new ArrayDeque<>(List.of(app.root()));
        while (!nodes.isEmpty()) {
            ComposeNode node = nodes.poll();
            for (Object element : node.screenElements()) {
                if (element instanceof TextFieldElement field && field.enabled) {
                    field.setText(text);
                    app.settle();
                    return;
                }
            }
            nodes.addAll(node.childNodes);
        }
        throw new AssertionError("no text field on the screen:\n" + app.screen());
    }

    /** Lets the clock run until the view model has loaded the selected model's versions. */
    private static void awaitLoaded(AppRun app, UpdateViewModel viewModel) {
        app.await(() -> Boolean.FALSE.equals(viewModel.isLoadingVersions().getValue()));
    }

    private static long requests(String prefix) {
        return LocalServer.instance().requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    @Test
    public void versionsOfTheSelectedModelAndTheUpdateLog() {
        // This device runs the second of PKB110's three builds (getprop ro.build.version.ota).
        ShadowSystemProperties.override("ro.build.version.ota", "PKB110_11.F.13_1130_202412200000");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.click("机型版本列表");
        // The models grouped by series (from their names); a series' title opens it to its models.
        assertTrue(app.texts().contains("Reno 系列"));
        assertFalse(app.texts().contains("OPPO Find X8"));
        assertTrue(app.click("Find X 系列"));
        List<String> texts = app.texts();
        assertTrue(texts.indexOf("Find X 系列") < texts.indexOf("OPPO Find X8"));
        assertTrue(texts.indexOf("OPPO Find X8 Pro") < texts.indexOf("Reno 系列"));
        assertFalse(texts.contains("OPPO Reno13"));
        // Search: only the matching series stays, open; "关闭搜索" ends the search.
        assertTrue(app.click("搜索"));
        type(app, "Reno13");
        assertTrue(app.texts().indexOf("Reno 系列") < app.texts().indexOf("OPPO Reno13"));
        assertFalse(app.texts().contains("Find X 系列"));
        assertFalse(app.texts().contains("未找到匹配的机型"));
        // A query no model matches: the no-match state.
        type(app, "Nokia");
        assertTrue(app.screen(), app.texts().containsAll(List.of("未找到匹配的机型", "换个关键词试试")));
        type(app, "");
        assertTrue(app.click("关闭搜索"));
        assertFalse(app.texts().contains("关闭搜索"));
        assertTrue(app.texts().contains("OPPO Find X8 Pro"));
        assertFalse(app.texts().contains("OPPO Reno13"));
        assertTrue(app.click("OPPO Find X8"));
        assertTrue(app.screen(), app.awaitText("6 个版本"));
        assertEquals(1, requests("GET /api/coloros/fullVersions/PKB110/all"));
        assertEquals(1, requests("GET /api/coloros/incrementalVersions/PKB110/all"));
        UpdateViewModel viewModel = AppState.createUpdateViewModel();
        awaitLoaded(app, viewModel);
        assertEquals(Boolean.TRUE, viewModel.getHasUpdate().getValue());
        // The versions tab: the versions grouped by major OS version; "N 个版本" expands a group, which lists its
        // versions by name, each with its package kind, size and date.
        assertTrue(app.click("ColorOS 15"));
        assertEquals(3, app.texts().stream().filter(t -> t.startsWith("PKB110_15.0.0.")).count());
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.startsWith("增量包 · 0.00 · 2024-12-20")));
        assertTrue(app.click("ColorOS 15"));
        assertFalse(app.texts().contains("PKB110_15.0.1.600(CN01)"));
        app.click("FusionUpdater");
        assertTrue(app.texts().contains("PKB110_15.0.0.500(CN01)"));
        assertTrue(app.click("查看更新亮点"));
        assertTrue(app.screen(), app.awaitText("ColorOS 15.0 15.0.0.500(CN01) 版本更新"));
        assertTrue(app.screen(), app.awaitText("更新 Android 安全补丁"));
        assertEquals(1, requests("GET /update-logs/coloros/PKB110_11.F.13_1130_202412200000_full.html"));
        app.click("查看更新亮点");

        // Updated to the newest build, whose update log page has no log: no update, "暂无更新日志".
        ShadowSystemProperties.override("ro.build.version.ota", "PKB110_11.F.16_1160_202502100000");
        LocalServer.instance().withdrawUpdateLog("coloros", "PKB110_11.F.16_1160_202502100000_full.zip");
        app.click("机型版本列表");
        assertTrue(app.click("OPPO Find X8"));
        awaitLoaded(app, viewModel);
        assertEquals(Boolean.FALSE, viewModel.getHasUpdate().getValue());
        app.click("FusionUpdater");
        assertTrue(app.texts().contains("PKB110_15.0.1.600(CN01)"));
        assertTrue(app.click("查看更新亮点"));
        assertTrue(app.screen(), app.awaitText("暂无更新日志"));
        assertEquals(1, requests("GET /update-logs/coloros/PKB110_11.F.16_1160_202502100000_full.html"));
    }

    /** Flyme's version type in the settings: "内测版" confirmed is saved, "版本类型已更新", the versions reloaded as daily. */
    @Test
    public void flymeVersionTypeReloadsTheVersions() throws InterruptedException {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        String colorOsFullSize = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().getFullSize(done));
        app.showFlyme();
        app.click("FusionUpdater");
        app.click("更换机型");
        assertTrue(app.click("魅族 21"));
        app.await(() -> app.texts().contains("11.1.5.0-1205_stable"));
        // The Flyme version's cache leaves the cached full size of the ColorOS model as it was.
        assertEquals(colorOsFullSize, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().getFullSize(done)));

        app.click("设置");
        assertTrue(app.click("版本类型"));
        assertTrue(app.click("内测版"));
        assertTrue(app.click("确定"));
        assertEquals("版本类型已更新", ShadowToast.getTextOfLatestToast());
        app.await(() -> requests("GET /api/flyme/fullVersions/meizu21?channel=daily") == 1);
        assertEquals("daily", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().loadVersionType(done)));
        assertTrue(app.texts().contains("内测版"));
        assertEquals(1, requests("GET /api/flyme/fullVersions/meizu21?channel=daily"));
        app.click("FusionUpdater");
        assertTrue(app.screen(), app.awaitText("12.0.0.2-1320_daily"));
    }

    /**
     * Flyme's model version list: a selected model's version history (with a bound email) shows the stable builds;
     * the version type's "包含内测版" switch, confirmed, saves "include_daily" and reloads it with the daily builds.
     */
    @Test
    public void flymeIncludeDailyFiltersTheModelVersionList() throws InterruptedException {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.showFlyme();
        app.click("机型版本列表");
        assertTrue(app.click("魅族 21"));
        app.await(() -> app.texts().contains("请先绑定邮箱"));
        app.click("设置");
        app.emailLogin("reader@example.com");
        app.click("机型版本列表");
        assertTrue(app.click("魅族 21"));
        app.await(() -> app.texts().contains("Flyme 11.1 (11.1.5.0-1205_stable)"));
        assertTrue(app.screen().contains("[button] 版本类型 / 仅显示稳定版"));
        assertFalse(app.texts().stream().anyMatch(t -> t.contains("_daily")));

        assertTrue(app.click("版本类型"));
        assertTrue(app.texts().contains("版本类型说明"));
        assertTrue(app.toggle("包含内测版"));
        assertTrue(app.texts().contains("显示稳定版和内测版"));
        assertTrue(app.click("确定"));
        app.await(() -> app.texts().contains("Flyme 12.0 (12.0.0.2-1320_daily)"));
        assertEquals("设置已保存，机型版本列表已刷新", ShadowToast.getTextOfLatestToast());
        assertEquals("include_daily", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().loadReleaseChannel(done)));
        // A setting of its own: the home card's version type stays as it was.
        assertEquals("follow_device", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> SettingsRepository.getInstance().loadVersionType(done)));
        assertEquals(1, requests("GET /api/flyme/fullVersions/meizu21?channel=daily"));
        // The version rows, newest release first.
        List<String> texts = app.texts();
        assertTrue(texts.indexOf("Flyme 12.0 (12.0.0.2-1320_daily)") >= 0);
        assertTrue(texts.indexOf("Flyme 12.0 (12.0.0.2-1320_daily)") < texts.indexOf("Flyme 11.1 (11.1.5.0-1205_stable)"));
        assertTrue(app.screen().contains("[button] 版本类型 / 显示稳定版和内测版"));
    }

    @Test
    public void pushRecordsPageAndSearch() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.click("机型版本列表");
        assertTrue(app.click("查看版本推送记录"));
        // 24 ColorOS records: the first page (20) and, at the list's end, the next one from cursor 20.
        app.await(() -> app.texts().stream().filter(t -> t.startsWith("coloros-push-")).count() == 24);
        assertEquals(1, requests("GET /api/coloros/official-updates?limit=20&cursor=20"));
        assertTrue(app.texts().contains("OPPO Find X8 PKB110_15.0.1.600(CN01)"));
        assertTrue(app.texts().contains("OPPO Reno13 Pro PKH110_15.0.0.300(CN01)"));

        assertTrue(app.click("搜索版本推送记录"));
        type(app, "Reno13 Pro");
        app.await(() -> requests("GET /api/coloros/official-updates?limit=20&search=Reno13%20Pro") == 1
                && !app.texts().contains("OPPO Find X8 PKB110_15.0.1.600(CN01)"));
        assertEquals(6, app.texts().stream().filter(t -> t.startsWith("OPPO Reno13 Pro PKH110_")).count());
        assertFalse(app.texts().contains("OPPO Find X8 PKB110_15.0.1.600(CN01)"));

        type(app, "Mate 70");
        app.await(() -> app.texts().contains("没有找到匹配的版本记录"));
        // No records at all (the server holds none) and no search text.
        LocalServer.instance().catalog.pushRecords.put("coloros", List.of());
        type(app, "");
        app.await(() -> app.texts().contains("暂无官方版本推送记录"));
    }

    @Test
    public void announcementRemindLaterAndNeverAgain() {
        AppRun app = AppRun.start(null);
        // A link in the text shows as its label word.
        Map<String, Object> announcement = LocalServer.instance().catalog.announcement;
        announcement.put("content", announcement.get("content") + "邀请链接：https://qm.qq.com/k");
        assertFalse(app.texts().contains("服务公告"));
        app.acceptTerms();
        assertTrue(app.texts().contains("服务公告"));
        assertTrue(app.texts().toString(), app.texts().contains("版本数据已更新至 2025 年 2 月。邮件订阅功能正常，新版本发布后将通过邮件通知。邀请链接"));
        assertTrue(app.click("稍后提示"));
        assertFalse(app.texts().contains("服务公告"));

        // Next start: shown again; "不再提示" remembers its id and the start after that shows nothing.
        app = AppRun.start(null);
        assertTrue(app.click("不再提示"));
        assertFalse(app.texts().contains("服务公告"));
        assertEquals("2025-02-announcement", RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("dismissed_announcement_id", null));
        app = AppRun.start(null);
        assertEquals(3, requests("GET /api/coloros/announcements/current"));
        assertFalse(app.texts().contains("服务公告"));
    }
}
