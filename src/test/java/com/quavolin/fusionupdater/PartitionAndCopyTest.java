// Partition files of a full package and per-partition download; copying the package link, the
// version info and the highlight poster.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Catalog;
import server.FirmwarePackage;
import server.LocalServer;
import unnamed.AppState;
import unnamed.ChangelogSection;
import unnamed.DownloadManager;
import unnamed.DownloadStatus;
import unnamed.DownloadTask2;
import unnamed.PosterRenderer;
import unnamed.UpdateViewModel;

@RunWith(RobolectricTestRunner.class)
// The system lets the app run its user-initiated download jobs (it holds RUN_USER_INITIATED_JOBS), on this machine's network.
@org.robolectric.annotation.Config(shadows = {DownloadTest.HostJobs.class, DownloadTest.HostNetwork.class})
public class PartitionAndCopyTest {
    private static final String EMAIL = "user@example.com";

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void partitionFilesNeedTheDownloadPermission() {
        AppRun app = signedInWithModel();
        // One "查看分区文件" on the card, the version panel's: it opens only past the download-permission check (a
        // normal account).
        assertEquals(app.screen(), 1, Collections.frequency(app.texts(), "查看分区文件"));
        assertTrue(app.click("查看分区文件"));
        assertEquals("当前邮箱无下载权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumAccountDownloadsAPartition() throws Exception {
        // From the start with a premium account: "查看分区文件" lists the full package's partitions (name, size,
        // SHA-256) read from its manifest; one partition's 下载 stores its verified image in the chosen folder.
        AppRun app = signedInWithModel(true);
        app.pickFolder(storage.getRoot());
        assertTrue(app.click("FusionUpdater"));
        assertPartitionsListedAndOneDownloads(app, Catalog.COLOROS, "PKB110", "PKB110_11.F.16_1160_202502100000");
    }

    @Test
    public void premiumAccountDownloadsAFlymePartition() throws Exception {
        // The Flyme card's full package, with a premium account: its partitions listed, one partition stored.
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.showFlyme();
        app.premiumLogin(Catalog.FLYME, EMAIL);
        app.pickFolder(storage.getRoot());
        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.click("更换机型"));
        assertTrue(app.screen(), app.click("魅族 20"));
        app.await(() -> app.texts().contains("魅族 20") && app.texts().contains("Mask ID"));
        assertPartitionsListedAndOneDownloads(app, Catalog.FLYME, "meizu20", "11.1.5.0-1205_stable");

        // The card's full package then downloads through the link the listing resolved (kept in the link cache).
        assertTrue(app.click("查看更新文件"));
        app.await(() -> app.texts().contains("点击下载全量包"));
        assertTrue(app.click("点击下载全量包"));
        app.runPendingJob();
        DownloadManager manager = DownloadManager.instance(app.activity);
        app.await(() -> manager.tasks().size() == 2 && manager.tasks().get(1).archived);
        DownloadTask2 task = manager.tasks().get(1);
        assertEquals(task.error, DownloadStatus.COMPLETED, task.status);
    }

    /** "查看分区文件" lists the full package's partitions; the first one's 下载 stores its verified image. */
    private void assertPartitionsListedAndOneDownloads(AppRun app, String platform, String device, String version)
            throws Exception {
        assertTrue(app.screen(), app.click("查看分区文件"));
        app.await(() -> app.texts().contains("vbmeta"));
        // The manifest is read by ranges of the full package, not the whole file.
        List<String> ranges = LocalServer.instance().fileRanges();
        assertFalse(ranges.isEmpty());
        assertTrue(ranges.toString(), ranges.stream().allMatch(r -> r.startsWith("bytes=")));
        Catalog catalog = LocalServer.instance().catalog;
        FirmwarePackage pkg = catalog.file(catalog.version(catalog.device(platform, device), version, false));
        List<String> texts = app.texts();
        assertEquals(3, Collections.frequency(texts, "分区名称"));
        for (FirmwarePackage.Partition partition : pkg.partitions) {
            int at = texts.indexOf(partition.name);
            assertEquals(app.screen(), List.of(partition.name, "镜像大小", String.format(java.util.Locale.ROOT, "%.2f KB (%d 字节)",
                    partition.image.length / 1024.0, partition.image.length), "镜像文件 SHA-256", partition.sha256),
                    texts.subList(at, at + 5));
        }

        // The first partition's 下载 (boot): REPLACE, REPLACE_BZ, REPLACE_XZ applied, SHA-256 checked, stored.
        assertTrue(app.screen(), app.click("下载"));
        app.runPendingJob();
        DownloadManager manager = DownloadManager.instance(app.activity);
        app.await(() -> manager.tasks().size() == 1 && manager.tasks().get(0).archived);
        DownloadTask2 task = manager.tasks().get(0);
        assertEquals(task.error, DownloadStatus.COMPLETED, task.status);
        // Named after the package file without its extension, dots of the version kept.
        String packageName = catalog.version(catalog.device(platform, device), version, false).fileName();
        assertEquals(packageName.substring(0, packageName.lastIndexOf('.')) + "_boot.img", task.fileName);
        assertArrayEquals(pkg.partitions.get(0).image,
                Files.readAllBytes(new File(storage.getRoot(), "Download/Fusion/" + task.fileName).toPath()));
    }

    @Test
    public void copyLinkAndVersionInfo() throws Exception {
        AppRun app = signedInWithModel();
        // The package link (a long press on the version panel's full package link): the link-copy permission check
        // stays in force for a normal account.
        assertTrue(app.screen(), app.longClick("点击下载全量包"));
        assertEquals("当前账号无版本链接复制权限", ShadowToast.getTextOfLatestToast());
        UpdateViewModel viewModel = AppState.createUpdateViewModel();

        // "复制版本信息": the version's text on the clipboard, then the highlight poster from its update log, saved as a
        // JPEG to Pictures/FusionUpdater and shown in the saved-image sheet (查看 / 分享); no package links for a
        // normal account.
        String version = viewModel.getVersionName().getValue();
        String log = viewModel.getUpdateLogId().getValue();
        assertTrue(log, log.startsWith(LocalServer.CDN + "/update-logs/coloros/"));
        assertTrue(app.screen(), app.click("复制版本信息"));
        waitForSavedPoster(app);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(ShadowToast.showedToast("已复制版本信息，正在生成更新亮点图片"));
        assertTrue(copied, copied.startsWith("OPPO Find X8 系统更新\n版本号：" + version + "\nOTA 版本："));
        assertTrue(copied, copied.contains("\n更新日志链接：" + log + "\n") && !copied.contains("下载链接"));
        assertTrue(copied, copied.endsWith("更新信息来源：https://update-info.example"));
        // The poster: its background from the stand-in's posters, saved to Pictures/FusionUpdater; the sheet's "查看"
        // offers it for viewing.
        assertTrue(LocalServer.instance().requests().toString(),
                LocalServer.instance().requests().stream().anyMatch(r -> r.startsWith("GET /posters/coloros/")));
        assertTrue(app.screen(), app.click("查看"));
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().startsWith("content://media/"));
        assertEquals("image/jpeg", view.getType());
    }

    @Test
    public void premiumAccountCopiesThePackageLink() {
        // From the start with a premium account (set by the test on the server stand-in): the long press on the
        // card's full package copies its link, as the download token and the package links give it.
        AppRun app = signedInWithModel(true);
        assertCopiedLink(app, Catalog.COLOROS, "PKB110", "PKB110_11.F.16_1160_202502100000");
    }

    @Test
    public void premiumAccountCopiesTheFlymePackageLink() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.showFlyme();
        app.premiumLogin(Catalog.FLYME, EMAIL);
        app.click("FusionUpdater");
        assertTrue(app.click("更换机型"));
        assertTrue(app.screen(), app.click("魅族 21"));
        app.await(() -> app.texts().contains("11.1.5.0-1205_stable"));
        assertTrue(app.click("查看更新文件"));
        assertCopiedLink(app, Catalog.FLYME, "meizu21", "11.1.5.0-1205_stable");
    }

    /** The long press on the card's "点击下载全量包" puts the package's file link on the clipboard. */
    private static void assertCopiedLink(AppRun app, String platform, String device, String otaVersion) {
        // The package rows show once the version's packages are in.
        app.await(() -> app.texts().contains("点击下载全量包"));
        assertTrue(app.screen(), app.longClick("点击下载全量包"));
        Catalog catalog = LocalServer.instance().catalog;
        Catalog.Version full = catalog.version(catalog.device(platform, device), otaVersion, false);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        app.await(() -> clipboard.hasPrimaryClip());
        assertEquals(ShadowToast.getTextOfLatestToast(), LocalServer.fileUrl(full), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Flyme's "复制版本信息": the shown version's text (Mask ID, release time), no package links for a normal account. */
    @Test
    public void copyFlymeVersionInfo() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.showFlyme();
        app.click("FusionUpdater");
        assertTrue(app.click("更换机型"));
        assertTrue(app.screen(), app.click("魅族 21"));
        app.await(() -> app.texts().contains("11.1.5.0-1205_stable"));
        assertTrue(app.screen(), app.click("复制版本信息"));
        // The copy's progress toast is a short one: cancelled a second after it shows.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertEquals("正在生成更新亮点图片…", ShadowToast.getTextOfLatestToast());
        app.passTime(900);
        assertFalse(shadowOf(toast).isCancelled());
        app.passTime(100);
        assertTrue(shadowOf(toast).isCancelled());
        waitForSavedPoster(app);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("魅族 21 系统更新\n版本号：Flyme 11.1 (11.1.5.0-1205_stable)\nMask ID："));
        assertTrue(copied, copied.contains("\n发布时间：") && !copied.contains("下载链接"));
        assertTrue(ShadowToast.showedToast("已复制版本信息，正在生成版本亮点图片"));
        // The saved-image sheet's "分享": the JPEG through the share chooser.
        assertTrue(app.screen(), app.click("分享"));
        Intent send = shadowOf(app.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(String.valueOf(send.getExtras()), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).toString()
                .startsWith("content://media/"));
    }

    /** The poster's sections: a plain-text changelog keeps its heading and lines, trailing blank lines aside. */
    @Test
    public void posterSectionsKeepThePlainChangelog() {
        String changelog = "\n## 新功能\n- 支持分区下载\n\n- 修复已知问题\n\n";
        for (Object parsed : List.of(PosterRenderer.parseUpdateHighlights(changelog), PosterRenderer.parseNotes(changelog))) {
            ChangelogSection section = (ChangelogSection) ((List<?>) parsed).get(0);
            assertEquals("新功能", section.heading);
            assertEquals(List.of("支持分区下载", "修复已知问题"), section.items);
        }
    }

    /** The copy's poster is saved: the saved-image sheet (HighlightImageHelper.SavedImagePanel) shows. */
    private static void waitForSavedPoster(AppRun app) {
        app.await(() -> app.texts().contains("已保存到相册 Pictures/FusionUpdater"));
        assertTrue(app.screen(), app.texts().contains("更新亮点图片已保存"));
        assertTrue(app.screen(), app.texts().contains("已保存到相册 Pictures/FusionUpdater"));
    }

    private static AppRun signedInWithModel() {
        return signedInWithModel(false);
    }

    /** From the start: terms accepted, the email verified in the settings (a normal or a premium account), a model picked. */
    private static AppRun signedInWithModel(boolean premium) {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        assertTrue(app.click("设置"));
        if (premium) {
            app.premiumLogin(Catalog.COLOROS, EMAIL);
        } else {
            app.emailLogin(EMAIL);
        }
        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.click("更换机型"));
        assertTrue(app.screen(), app.click("OPPO Find X8"));
        // The version panel's package rows show once the model's versions are in.
        app.await(() -> app.texts().contains("点击下载全量包"));
        return app;
    }
}
