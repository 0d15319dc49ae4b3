// Firmware downloads: the card's "点击下载全量包" stops at the download-permission check for a normal account; from
// behind the check (a task handed to the download manager, as DownloadViewModel.startDownload does past canDownload)
// a stand-in firmware file is stored, dispatched as a user-initiated job (or, without priority, a WorkManager job),
// transferred, verified and committed to the SAF folder, paused, resumed and cancelled through its notification's
// actions, refused or failed with the app's error texts, loaded again at the next start, and shown in the downloads
// tab (its 全部暂停 / 全部开始 / 全部清空 actions, a long press deleting one task or history entry with its file, each
// told by a toast, a finished entry's 下载完成 opening the file); the settings sheet's 确定 tells a changed thread
// setting; a premium account downloads the card's full and incremental package of one ColorOS model and the full
// packages of two Flyme models.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.Catalog;
import server.FirmwarePackage;
import server.LocalServer;
import unnamed.AccountToken;
import unnamed.AppState;
import unnamed.DesiredState;
import unnamed.DownloadManager;
import unnamed.DownloadOrigin;
import unnamed.DownloadPriority;
import unnamed.DownloadStatus;
import unnamed.DownloadTask2;
import unnamed.DownloadViewModel;
import unnamed.InsertTaskAction;
import unnamed.NetworkType;
import unnamed.PauseReason;
import unnamed.QueueState;
import unnamed.SchedulerType;
import unnamed.TransferState;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DownloadTest.HostJobs.class, DownloadTest.HostNetwork.class})
public class DownloadTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void freshProcess() {
        // The download manager is made once per process (it keeps the application); each test starts a new one.
        DownloadManager.instance = null;
    }

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void firmwareDownloadRunsBehindThePermissionCheck() throws Exception {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        // From the start the download-permission check stays in force: a package handed to the downloads view model
        // as the download buttons hand it is refused with the check's message, and nothing is stored.
        DownloadManager manager = DownloadManager.instance(app.activity);
        Catalog.Version version = LocalServer.instance().catalog.versions.get(0);
        DownloadViewModel.startDownload(AppState.getDownloadModel(), LocalServer.fileUrl(version), version.fileName(), null,
                AccountToken.COLOROS, "", "", 0);
        app.settle();
        assertEquals("请先前往设置，设置并验证邮箱后再下载", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.tasks().isEmpty());

        Uri folder = app.pickFolder(storage.getRoot());
        byte[] zip = LocalServer.instance().catalog.file(version).zip;
        String sha256 = FirmwarePackage.hex(FirmwarePackage.sha256(zip));

        // Download settings: one connection per file, so the transfer is one segment.
        AppState.getDownloadModel().setThreadCount(1);
        app.await(() -> ((Number) AppState.getDownloadModel().threadCountFlow.flow.getValue()).intValue() == 1);

        // Behind the check: the file arrives in parts; a stalled transfer is paused from the notification.
        LocalServer.instance().holdFiles(zip.length / 3);
        String id = hand(app, LocalServer.fileUrl(version), version.fileName(), folder, sha256);
        JobParameters first = app.runPendingJob();
        app.await(() -> task(manager, id).downloadedSize > 0);
        app.click("下载");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of(version.fileName(), "暂停下载")));
        notificationAction(app, id, "暂停");
        assertFalse("a paused task's job is not rescheduled", stopCancelledJob(app, first));
        app.await(() -> task(manager, id).desiredState == DesiredState.PAUSED);
        long checkpoint = task(manager, id).downloadedSize;
        assertTrue(checkpoint > 0);
        assertTrue(app.texts().toString(), app.texts().contains("开始下载"));

        // Resumed from the notification: the transfer goes on from the checkpoint and the file is verified.
        LocalServer.instance().releaseFiles();
        notificationAction(app, id, "续传");
        app.runPendingJob();
        app.await(() -> task(manager, id).archived);
        List<String> ranges = LocalServer.instance().fileRanges();
        assertTrue(ranges.toString(), ranges.get(ranges.size() - 1).startsWith("bytes=" + checkpoint + "-"));
        assertEquals(DownloadStatus.COMPLETED, task(manager, id).status);
        assertArrayEquals(zip, Files.readAllBytes(new File(storage.getRoot(), "Download/Fusion/" + version.fileName()).toPath()));
        app.click("下载历史");
        assertTrue(app.texts().toString(), app.texts().contains(version.fileName()));

        // A second file is cancelled from its notification: the task and its partial file are removed.
        Catalog.Version other = LocalServer.instance().catalog.versions.get(1);
        LocalServer.instance().holdFiles(100);
        String second = hand(app, LocalServer.fileUrl(other), other.fileName(), folder, "");
        JobParameters job = app.runPendingJob();
        app.await(() -> task(manager, second).downloadedSize > 0);
        notificationAction(app, second, "取消");
        stopCancelledJob(app, job);
        app.await(() -> manager.getTask(second) == null);
        app.await(() -> "下载已取消".equals(ShadowToast.getTextOfLatestToast()));
        LocalServer.instance().releaseFiles();
        assertEquals(List.of(version.fileName()), List.of(new File(storage.getRoot(), "Download/Fusion").list()));
    }

    @Test
    public void aStartWithoutPriorityRunsInTheWorkManagerWorker() throws Exception {
        // A task that no tap of the user starts (the manager's dispatch without priority) goes to WorkManager: the
        // system runs its job, DownloadWorker transfers the file and verifies it.
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        Uri folder = app.pickFolder(storage.getRoot());
        DownloadManager manager = DownloadManager.instance(app.activity);
        Catalog.Version version = LocalServer.instance().catalog.versions.get(0);
        byte[] zip = LocalServer.instance().catalog.file(version).zip;
        String id = hand(app, LocalServer.fileUrl(version), version.fileName(), folder, FirmwarePackage.hex(FirmwarePackage.sha256(zip)));
        app.await(() -> app.notStartedJob() != null);
        manager.pause(id, PauseReason.USER);
        app.await(() -> app.notStartedJob() == null);
        // WorkManager is made once per process, as the download manager is: this start's application gets its own.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app.activity.getApplicationContext(),
                new Configuration.Builder().build()));
        try {
            manager.start(id, false);
            JobInfo work = app.takePendingJob();
            assertEquals(SystemJobService.class.getName(), work.getService().getClassName());
            Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, work.getId(),
                    work.getExtras(), null, null, 0, false, false, false, null, null, ShadowNetwork.newInstance(100)));
            app.await(() -> task(manager, id).archived);
        } finally {
            WorkManagerImpl.setDelegate(null);
        }
        assertEquals(DownloadStatus.COMPLETED, task(manager, id).status);
        assertArrayEquals(zip, Files.readAllBytes(new File(storage.getRoot(), "Download/Fusion/" + version.fileName()).toPath()));
    }

    @Test
    public void cardDownloadClickIsRefused() {
        // From the start, with a verified email (a normal account) and a model picked: the home card's update panel
        // lists the shown version's packages; "点击下载全量包" stops at the download-permission check.
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        assertTrue(app.click("设置"));
        app.emailLogin("user@example.com");
        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.click("更换机型"));
        assertTrue(app.click("OPPO Find X8"));
        app.await(() -> app.texts().contains("点击下载全量包"));
        assertTrue(app.screen(), app.click("点击下载全量包"));
        assertEquals("当前邮箱无下载权限", ShadowToast.getTextOfLatestToast());
        assertTrue(DownloadManager.instance(app.activity).tasks().isEmpty());
    }

    @Test
    public void premiumAccountDownloadsColorOSFullThenIncrementalPackage() throws Exception {
        AppRun app = premiumStart(false, "OPPO Find X8");
        premiumDownload(app, Catalog.COLOROS, "PKB110", "OPPO Find X8", "PKB110_11.F.16_1160_202502100000", false);
        premiumDownload(app, Catalog.COLOROS, "PKB110", "OPPO Find X8", "PKB110_11.F.16_1160_202502100000", true);
    }

    @Test
    public void premiumAccountDownloadsTheFullPackagesOfTwoFlymeModels() throws Exception {
        AppRun app = premiumStart(true, "魅族 20");
        premiumDownload(app, Catalog.FLYME, "meizu20", "魅族 20", "11.1.5.0-1205_stable", false);
        assertTrue(app.click("更换机型"));
        assertTrue(app.click("魅族 21"));
        premiumDownload(app, Catalog.FLYME, "meizu21", "魅族 21", "11.1.5.0-1205_stable", false);
    }

    /** From the start with a premium account (set by the test on the server stand-in), logged in on the brand shown. */
    private AppRun premiumStart(boolean flyme, String model) {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.pickFolder(storage.getRoot());
        if (flyme) {
            app.showFlyme();
        } else {
            app.click("设置");
        }
        app.premiumLogin(flyme ? Catalog.FLYME : Catalog.COLOROS, "vip@example.com");
        assertTrue(app.click("FusionUpdater"));
        assertTrue(app.click("更换机型"));
        assertTrue(app.click(model));
        return app;
    }

    /**
     * The card's "点击下载全量包" (or "点击下载增量包") of the model's shown version goes through the download token and
     * the package links to the verified file in the chosen folder, named after the model, the version, the package
     * kind and the package's MD5.
     */
    private void premiumDownload(AppRun app, String platform, String device, String model, String otaVersion,
            boolean incremental) throws Exception {
        Catalog catalog = LocalServer.instance().catalog;
        byte[] zip = catalog.file(catalog.version(catalog.device(platform, device), otaVersion, incremental)).zip;
        String md5 = FirmwarePackage.hex(FirmwarePackage.md5(zip));
        String name = model.replace(' ', '_') + "_" + otaVersion + (incremental ? "_增量包" : "_全量包") + "_update_"
                + md5.substring(0, 8) + ".zip";
        assertTrue(app.screen(), app.awaitText("查看更新文件"));
        if (app.screen().contains("查看更新文件 / 展开")) {
            app.click("查看更新文件");
        }
        // The package's MD5 shows once the version has loaded.
        assertTrue(app.screen(), app.awaitText(md5));
        DownloadManager manager = DownloadManager.instance(app.activity);
        int before = manager.tasks().size();
        assertTrue(app.screen(), app.click(incremental ? "点击下载增量包" : "点击下载全量包"));
        app.runPendingJob();
        app.await(() -> manager.tasks().size() == before + 1 && manager.tasks().get(before).archived);
        DownloadTask2 task = manager.tasks().get(before);
        assertEquals(task.error, DownloadStatus.COMPLETED, task.status);
        assertTrue(LocalServer.instance().requests().contains("POST /api/" + platform + "/premium/download-token"));
        assertEquals(name, task.fileName);
        assertArrayEquals(zip, Files.readAllBytes(new File(storage.getRoot(), "Download/Fusion/" + name).toPath()));
    }

    @Test
    public void downloadsTabPausesStartsAndClearsAll() throws Exception {
        // Two files handed to the download manager from behind the check, stalled mid-transfer by the server.
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        Uri folder = app.pickFolder(storage.getRoot());
        DownloadManager manager = DownloadManager.instance(app.activity);
        LocalServer.instance().holdFiles(100);
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            Catalog.Version version = LocalServer.instance().catalog.versions.get(i);
            ids[i] = hand(app, LocalServer.fileUrl(version), version.fileName(), folder, "");
            app.runPendingJob();
        }
        app.await(() -> task(manager, ids[0]).downloadedSize > 0 && task(manager, ids[1]).downloadedSize > 0);
        assertTrue(app.texts().toString(), app.texts().contains("共 2 项任务"));

        // 全部暂停 pauses both, 全部开始 queues both again; a row's 暂停下载 pauses that task.
        assertTrue(app.click("全部暂停"));
        app.await(() -> task(manager, ids[0]).desiredState == DesiredState.PAUSED
                && task(manager, ids[1]).desiredState == DesiredState.PAUSED);
        assertFalse(app.texts().toString(), app.texts().contains("暂停下载"));
        assertTrue(app.click("全部开始"));
        app.await(() -> task(manager, ids[0]).desiredState != DesiredState.PAUSED
                && task(manager, ids[1]).desiredState != DesiredState.PAUSED);
        assertTrue(app.click("暂停下载"));
        app.await(() -> (task(manager, ids[0]).desiredState == DesiredState.PAUSED)
                != (task(manager, ids[1]).desiredState == DesiredState.PAUSED));

        // A long press on a row asks to delete that task and its file; 取消 keeps it, 删除 removes it.
        String first = LocalServer.instance().catalog.versions.get(0).fileName();
        File part = new File(storage.getRoot(), "Download/Fusion/" + ids[0] + ".part");
        assertTrue(part.exists());
        assertTrue(app.screen(), app.longClick(first));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("删除下载任务", "将删除“" + first + "”任务及本地文件，此操作无法撤销。")));
        assertTrue(app.click("取消"));
        assertFalse(app.texts().toString(), app.texts().toString().contains("将删除"));
        assertEquals(2, manager.tasks().size());
        assertTrue(app.longClick(first));
        assertTrue(app.click("删除"));
        app.await(() -> manager.getTask(ids[0]) == null);
        app.await(() -> "已删除下载任务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.texts().toString(), app.texts().contains(first));
        assertFalse(part.exists());

        // 全部清空 shows only while nothing runs: the other task still runs, so 全部暂停 first.
        assertFalse(app.texts().toString(), app.texts().contains("全部清空"));
        assertTrue(app.click("全部暂停"));
        app.await(() -> app.texts().contains("全部清空"));
        // 全部清空 asks first; 取消 keeps the task, 清空 removes it.
        assertTrue(app.click("全部清空"));
        assertTrue(app.texts().toString(), app.texts().contains("清空下载任务"));
        assertTrue(app.click("取消"));
        assertEquals(1, manager.tasks().size());
        assertTrue(app.click("全部清空"));
        assertTrue(app.click("清空"));
        app.await(() -> manager.getTask(ids[1]) == null);
        assertTrue(app.texts().toString(), app.texts().contains("暂无下载任务"));
        LocalServer.instance().releaseFiles();

        // A finished file's history entry: a long press asks to delete the record and the file, 删除 removes both.
        Catalog.Version version = LocalServer.instance().catalog.versions.get(0);
        String done = hand(app, LocalServer.fileUrl(version), version.fileName(), folder, "");
        app.runPendingJob();
        app.await(() -> task(manager, done).archived);
        File file = new File(storage.getRoot(), "Download/Fusion/" + version.fileName());
        assertTrue(file.exists());
        assertTrue(app.click("下载历史"));
        assertTrue(app.texts().toString(), app.texts().contains("全部清空") && !app.texts().contains("全部开始"));
        // Its 下载完成 button opens the saved file with the system (a VIEW intent on the document).
        assertTrue(app.screen(), app.click("下载完成"));
        app.await(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());
        ShadowToast.reset();
        assertTrue(app.screen(), app.longClick(version.fileName()));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("删除下载历史", "将删除“" + version.fileName() + "”记录及本地文件，此操作无法撤销。")));
        assertTrue(app.click("删除"));
        app.await(() -> manager.getTask(done) == null);
        app.await(() -> "已删除下载历史".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.exists());
        assertFalse("a finished download isn't cancelled", ShadowToast.showedToast("下载已取消"));
    }

    @Test
    public void downloadSettingsConfirmTellsTheThreadSetting() {
        // The settings sheet's 确定 tells the thread setting when it changed since the sheet opened, and closes it.
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("下载");
        threadSetting(app, "自动分配线程");
        threadSetting(app, "自定义线程");
        assertEquals("已设置为自定义下载线程：8 线程", ShadowToast.getTextOfLatestToast());
        // The saved setting comes back through the settings' flow, which may come after the toast.
        app.await(() -> ((Number) AppState.getDownloadModel().threadCountFlow.flow.getValue()).intValue() == 8);
        threadSetting(app, "自动分配线程");
        assertEquals("已设置为自动分配下载线程", ShadowToast.getTextOfLatestToast());
        app.await(() -> ((Number) AppState.getDownloadModel().threadCountFlow.flow.getValue()).intValue() == -1);
    }

    @Test
    public void refusedLinkAndBadChecksumFailTheTask() throws Exception {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        Uri folder = app.pickFolder(storage.getRoot());
        DownloadManager manager = DownloadManager.instance(app.activity);
        Catalog.Version version = LocalServer.instance().catalog.versions.get(0);

        // An api:// package link is resolved through the download-token API, which this account may not use: the
        // task fails and no file is fetched.
        String refused = hand(app, "api://coloros/download/" + version.device.id + "/" + version.otaVersion + "/full",
                version.fileName(), folder, "");
        app.runPendingJob();
        app.await(() -> task(manager, refused).status == DownloadStatus.FAILED);
        // Without a verified email there is no session: the API client answers the token request with 401 itself.
        assertTrue(task(manager, refused).error, task(manager, refused).error.contains("登录状态已失效"));
        assertTrue(LocalServer.instance().fileRanges().isEmpty());
        // A Flyme package link goes through the Flyme token request the same way.
        String flyme = hand(app, "api://flyme/download/meizu21/stable/" + version.otaVersion + "/full", version.fileName(), folder, "");
        app.runPendingJob();
        app.await(() -> task(manager, flyme).status == DownloadStatus.FAILED);
        assertTrue(task(manager, flyme).error, task(manager, flyme).error.contains("登录状态已失效"));

        // A link the file server doesn't know (404) fails without retries and tells the size probe's reason.
        String gone = hand(app, LocalServer.FILES + "/gone/" + version.fileName(), version.fileName(), folder, "");
        app.runPendingJob();
        app.await(() -> task(manager, gone).status == DownloadStatus.FAILED);
        assertEquals("获取文件大小时链接已失效，响应码: 404", task(manager, gone).error);

        // A file whose SHA-256 doesn't match fails with the check's message and isn't committed under its name.
        Catalog.Version other = LocalServer.instance().catalog.versions.get(1);
        String corrupt = hand(app, LocalServer.fileUrl(other), other.fileName(), folder, "0".repeat(64));
        app.runPendingJob();
        app.await(() -> task(manager, corrupt).status == DownloadStatus.FAILED);
        assertEquals("SHA-256 校验失败，文件可能已损坏，请重新下载", task(manager, corrupt).error);
        assertFalse(new File(storage.getRoot(), "Download/Fusion/" + other.fileName()).exists());

        // A new start loads the stored tasks again, in the order they started.
        AppRun again = AppRun.start(null);
        DownloadManager loaded = DownloadManager.instance(again.activity);
        loaded.awaitInitialized();
        assertEquals(List.of(refused, flyme, gone, corrupt), loaded.tasks().stream().map(t -> t.taskId).toList());
    }

    // ---- the user's and the system's parts ----

    /** Download settings: picks a thread strategy and confirms; the sheet closes. */
    private static void threadSetting(AppRun app, String strategy) {
        assertTrue(app.screen(), app.click("下载设置"));
        assertTrue(app.click(strategy));
        assertTrue(app.click("确定"));
        app.await(() -> !app.texts().contains(strategy));
    }

    /**
     * Hands a task to the download manager as DownloadViewModel.startDownload does once canDownload passed: PENDING,
     * the thread count of the setting, the file's SHA-256 ("" for none), the chosen folder. Returns the task's id.
     */
    private static String hand(AppRun app, String url, String fileName, Uri folder, String sha256) {
        DownloadViewModel viewModel = AppState.getDownloadModel();
        int before = viewModel.database.tasks().size();
        DownloadTask task = new DownloadTask(url, fileName, "", DownloadStatus.PENDING, 0, 0L, 0L, 0L, System.currentTimeMillis(),
                0L, 0L, 0L, ((Number) viewModel.threadCountFlow.flow.getValue()).intValue(), true, "", DownloadPriority.NORMAL,
                NetworkType.ANY, 0L, "", 0, 3, DownloadOrigin.USER, null, null, "", folder.toString(), "", "", "", "", "", "", 0L,
                TransferState.PAUSED, QueueState.PAUSED, false, false, false, false, false, true, SchedulerType.WORK_MANAGER, 0,
                "", 0, 0, 0, 0L, -256, 0L, sha256);
        viewModel.database.execute(new InsertTaskAction(viewModel, task, null, (byte) 3));
        app.await(() -> viewModel.database.tasks().size() > before);
        List<DownloadTask2> tasks = viewModel.database.tasks();
        return tasks.get(tasks.size() - 1).taskId;
    }

    private static DownloadTask2 task(DownloadManager manager, String id) {
        DownloadTask2 task = manager.getTask(id);
        assertNotNull(id, task);
        return task;
    }

    /** The system stops a running job the app cancelled; returns whether the service asks for it again. */
    private static boolean stopCancelledJob(AppRun app, JobParameters params) {
        app.await(() -> app.jobScheduler().getPendingJob(params.getJobId()) == null);
        params.setStopReason(JobParameters.STOP_REASON_CANCELLED_BY_APP, JobParameters.INTERNAL_STOP_REASON_CANCELED, "");
        return app.jobService().onStopJob(params);
    }

    /** Taps the action titled title of the task's download notification. */
    private static void notificationAction(AppRun app, String taskId, String title) throws Exception {
        NotificationManager notifications = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (notification.actions == null) {
                continue;
            }
            for (Notification.Action action : notification.actions) {
                Intent intent = shadowOf(action.actionIntent).getSavedIntent();
                if (title.contentEquals(action.title) && taskId.equals(intent.getStringExtra("download_task_key"))) {
                    action.actionIntent.send();
                    app.settle();
                    return;
                }
            }
        }
        StringBuilder shown = new StringBuilder();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            shown.append(notification.extras).append(notification.actions == null ? 0 : notification.actions.length).append('\n');
        }
        throw new AssertionError("no action " + title + " in the notifications of " + taskId + ":\n" + shown);
    }

    /** The device's networks are this machine's: a connection opened on one is an ordinary one. */
    @Implements(Network.class)
    public static class HostNetwork extends ShadowNetwork {
        @Implementation
        public URLConnection openConnection(URL url) throws IOException {
            return url.openConnection();
        }
    }

    /**
     * The host's job scheduler: the app holds RUN_USER_INITIATED_JOBS, so the system lets it run such jobs; one list
     * holds the jobs of every namespace (WorkManager schedules in its own).
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class HostJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        @RealObject
        private JobScheduler scheduler;

        @Implementation
        protected boolean canRunUserInitiatedJobs() {
            return true;
        }

        @Implementation
        protected JobScheduler forNamespace(String namespace) {
            return scheduler;
        }
    }
}
