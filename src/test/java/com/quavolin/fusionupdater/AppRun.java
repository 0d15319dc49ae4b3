// Runs the app as its start command does: the server stand-in on this machine, then FusionUpdaterApp and
// MainActivity under Robolectric; reads what the screen shows and clicks by text.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quavolin.fusionupdater.feature.download.DownloadJobService;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import standin.documents.StorageDocuments;
import unnamed.ComposeNode;
import unnamed.ScreenDump;

public final class AppRun {
    public final MainActivity activity;

    private AppRun(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts the server stand-in and the app (with the given launch intent, or the launcher's). */
    public static AppRun start(Intent intent) {
        LocalServer.start();
        // Each start is a new process: the download manager, made once per process, keeps the old application.
        unnamed.DownloadManager.instance = null;
        // So is the download links' cache (LinkCache): empty at start.
        unnamed.LinkCache.clear();
        // So are the account records it keeps in memory (UserTierStore): none until the account's flags load.
        unnamed.UserTierStore.INSTANCE.update("coloros", null);
        unnamed.UserTierStore.INSTANCE.update("flyme", null);
        // The device's Android Keystore (the session store's key), which the host lacks.
        standin.keystore.AndroidKeyStoreProvider.install();
        // The host creates the manifest's content providers at start (Robolectric leaves that to the caller):
        // androidx.startup's provider sets up WorkManager.
        if (!androidx.work.WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                    "com.quavolin.fusionupdater.androidx-startup");
        }
        running = (intent == null ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent)).setup();
        MainActivity activity = running.get();
        AppRun run = new AppRun(activity);
        run.settle();
        return run;
    }

    private static org.robolectric.android.controller.ActivityController<MainActivity> running;

    /** Stops the server stand-in and closes the activity (its screen with it). */
    public static void stop() {
        if (running != null && !running.get().isDestroyed()) {
            running.pause().stop().destroy();
        }
        running = null;
        LocalServer.stop();
    }

    /** Runs the main looper until the screen's texts stay the same for a while (background work posts to it). */
    public void settle() {
        String last = null;
        int steady = 0;
        for (int i = 0; i < 300 && steady < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String now = String.valueOf(texts());
            steady = now.equals(last) ? steady + 1 : 0;
            last = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public ComposeNode root() {
        return ScreenDump.rootOf(activity);
    }

    public List<String> texts() {
        ComposeNode root = root();
        return root == null ? List.of() : ScreenDump.texts(root);
    }

    public String screen() {
        ComposeNode root = root();
        return root == null ? "" : ScreenDump.describe(root);
    }

    /** Clicks the enabled action labelled text, then settles; false when there is none. */
    public boolean click(String text) {
        ComposeNode root = root();
        boolean clicked = root != null && ScreenDump.click(root, text);
        settle();
        return clicked;
    }

    /** Scrolls the terms ("使用前须知") to their end as a reader does, then clicks "接受并继续"; false when there is none. */
    public boolean acceptTerms() {
        scrollToEnd(root(), "使用前须知");
        settle();
        return click("接受并继续");
    }

    /** Scrolls every scroll container that shows text to its end (the screen stand-in has no scroll gesture). */
    private static void scrollToEnd(ComposeNode node, String text) {
        if (node == null) {
            return;
        }
        for (Object element : node.screenElements()) {
            if (element instanceof unnamed.ScrollingLayoutElement && ScreenDump.texts(node).contains(text)) {
                unnamed.ScrollState state = ((unnamed.ScrollingLayoutElement) element).state;
                state.scrollTo(state.maxValue.getIntValue());
            }
        }
        for (ComposeNode child : node.childNodes) {
            scrollToEnd(child, text);
        }
    }

    /** Long-presses the innermost enabled long-press action that shows text, then settles; false when there is none. */
    public boolean longClick(String text) {
        unnamed.ClickableElement best = null;
        int bestSize = Integer.MAX_VALUE;
        for (Object[] entry : root() == null ? List.<Object[]>of() : ScreenDump.actions(root())) {
            List<String> shown = ScreenDump.texts((ComposeNode) entry[1]);
            if (entry[0] instanceof unnamed.ClickableElement && ((unnamed.ClickableElement) entry[0]).onLongClick != null
                    && ((unnamed.ClickableElement) entry[0]).enabled && shown.contains(text) && shown.size() < bestSize) {
                best = (unnamed.ClickableElement) entry[0];
                bestSize = shown.size();
            }
        }
        boolean pressed = best != null && best.performLongClick();
        settle();
        return pressed;
    }

    /**
     * Settings, "邮件通知": the e-mail login with the code the server stand-in mails (the address, "获取验证码", the
     * code, "确定"), until "邮箱设置成功".
     */
    public void emailLogin(String email) {
        server.Accounts accounts = LocalServer.instance().accounts;
        assertTrue(screen(), click("邮件通知"));
        assertTrue(screen(), type("", email));
        int mailed = accounts.outbox().size();
        assertTrue(click("获取验证码"));
        await(() -> accounts.outbox().size() > mailed);
        assertTrue(type("", accounts.lastCode(email)));
        assertTrue(click("确定"));
        await(() -> ShadowToast.showedToast("邮箱设置成功"));
    }

    /**
     * Settings, "邮件通知": the e-mail login of an account that the test makes premium on the server stand-in first
     * (made as its own login makes it).
     */
    public void premiumLogin(String platform, String email) {
        server.Accounts accounts = LocalServer.instance().accounts;
        accounts.sendCode(platform, email, "email_verify");
        accounts.login(platform, email, accounts.lastCode(email));
        accounts.account(platform, email).premium = true;
        emailLogin(email);
    }

    /**
     * Download settings: the folder Download/Fusion of storage, picked through the system's picker (which answers
     * with its tree); the card then shows it, and 确定 closes the sheet. Returns the tree's URI.
     */
    public Uri pickFolder(File storage) {
        Robolectric.buildContentProvider(StorageDocuments.class).create(StorageDocuments.setUp(storage, "Download/Fusion"));
        Uri tree = StorageDocuments.treeUri("Download/Fusion");
        click("下载");
        click("下载设置");
        // The folder card shows the placeholder and 立即授权, or the folder a run before this one stored (the settings file
        // outlives it) and 重新选择.
        assertTrue(screen(), click("立即授权") || click("重新选择"));
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // The stored folder reaches the card through the settings' flow, which may come after the toast.
        await(() -> texts().contains("重新选择"));
        assertEquals("下载路径已设置为: /storage/emulated/0/Download/Fusion", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().toString(), texts().containsAll(List.of("/storage/emulated/0/Download/Fusion", "重新选择", "下载线程策略")));
        click("确定");
        return tree;
    }

    /** The ids of the jobs the system has started in this process. */
    private final Set<Integer> startedJobs = new HashSet<>();
    private DownloadJobService jobService;

    public JobScheduler jobScheduler() {
        return (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** A pending job the system hasn't started yet, or null. */
    public JobInfo notStartedJob() {
        return jobScheduler().getAllPendingJobs().stream().filter(j -> !startedJobs.contains(j.getId())).findFirst().orElse(null);
    }

    /** Waits for a pending job the system hasn't started yet and marks it started. */
    public JobInfo takePendingJob() {
        await(() -> notStartedJob() != null);
        JobInfo job = notStartedJob();
        startedJobs.add(job.getId());
        return job;
    }

    /** The app's DownloadJobService, made once per process as the system makes it. */
    public DownloadJobService jobService() {
        if (jobService == null) {
            jobService = Robolectric.setupService(DownloadJobService.class);
        }
        return jobService;
    }

    /**
     * The system runs the pending job it hasn't started yet (a download's user-initiated job) in DownloadJobService,
     * on one of this machine's networks (see DownloadTest.HostNetwork).
     */
    public JobParameters runPendingJob() {
        // WorkManager's jobs (the daily update check after an e-mail login) wait in the same scheduler.
        String service = DownloadJobService.class.getName();
        await(() -> jobScheduler().getAllPendingJobs().stream().anyMatch(j -> !startedJobs.contains(j.getId())
                && j.getService().getClassName().equals(service)));
        JobInfo job = jobScheduler().getAllPendingJobs().stream().filter(j -> !startedJobs.contains(j.getId())
                && j.getService().getClassName().equals(service)).findFirst().get();
        startedJobs.add(job.getId());
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false,
                job.isUserInitiated(), null, null, ShadowNetwork.newInstance(100));
        jobService().onStartJob(params);
        return params;
    }

    /** Settings, "选择展示内容": Flyme, confirmed; waits for the switch's toast and the brand's device request. */
    public void showFlyme() {
        click("设置");
        click("选择展示内容");
        click("Flyme");
        click("确认");
        await(() -> ShadowToast.showedToast("已切换到 Flyme")
                && LocalServer.instance().requests().contains("GET /api/flyme/devices/"));
    }

    /**
     * Lets the app's clock run on by millis in steps of 100 ms (the main looper's delayed work, e.g. delay(300) in
     * coroutines), settling after each step so that background work (requests) can post its results in between.
     */
    public void passTime(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            settle();
        }
    }

    /**
     * Lets the app's clock run on in steps of 100 ms until condition holds (requests answer and background work posts
     * off the main thread), for 10 s of the app's time at most; fails with the screen otherwise.
     */
    public void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            passTime(100);
        }
        assertTrue("condition not reached; toast: " + ShadowToast.getTextOfLatestToast() + "\n" + screen(),
                condition.getAsBoolean());
    }

    /** Lets the app's clock run on until a text on the screen holds fragment (requests answer off the main thread). */
    public boolean awaitText(String fragment) {
        for (int i = 0; i < 100 && texts().stream().noneMatch(t -> t.contains(fragment)); i++) {
            passTime(100);
        }
        return texts().stream().anyMatch(t -> t.contains(fragment));
    }

    /**
     * Flips the enabled switch of the row labelled rowText (a switch shows no text: the one in the smallest part
     * of the screen that shows rowText and holds a switch), then settles; false when there is none.
     */
    public boolean toggle(String rowText) {
        ComposeNode row = root() == null ? null : rowWithSwitch(root(), rowText);
        if (row == null) {
            return false;
        }
        for (Object[] entry : ScreenDump.actions(row)) {
            unnamed.ScreenAction action = (unnamed.ScreenAction) entry[0];
            if (action.getCheckedState() != null && action.isActionEnabled()) {
                action.performAction();
                break;
            }
        }
        settle();
        return true;
    }

    private static ComposeNode rowWithSwitch(ComposeNode node, String rowText) {
        for (ComposeNode child : node.childNodes) {
            ComposeNode found = rowWithSwitch(child, rowText);
            if (found != null) {
                return found;
            }
        }
        boolean hasSwitch = ScreenDump.actions(node).stream().anyMatch(a -> ((unnamed.ScreenAction) a[0])
                .getCheckedState() != null && ((unnamed.ScreenAction) a[0]).isActionEnabled());
        return hasSwitch && ScreenDump.texts(node).contains(rowText) ? node : null;
    }

    /** Types text into the enabled text field that now shows fieldText, then settles; false when there is none. */
    public boolean type(String fieldText, String text) {
        unnamed.TextFieldElement field = root() == null ? null : field(root(), fieldText);
        if (field != null) {
            field.setText(text);
            settle();
        }
        return field != null;
    }

    private static unnamed.TextFieldElement field(ComposeNode node, String fieldText) {
        for (Object element : node.screenElements()) {
            if (element instanceof unnamed.TextFieldElement && ((unnamed.TextFieldElement) element).enabled
                    && ((unnamed.TextFieldElement) element).text.equals(fieldText)) {
                return (unnamed.TextFieldElement) element;
            }
        }
        for (ComposeNode child : node.childNodes) {
            unnamed.TextFieldElement found = field(child, fieldText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
