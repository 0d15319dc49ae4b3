/*
 * Holds the download screen's state and turns download requests into stored tasks. The constructor
 * turns the settings into eagerly started state flows (root path, download path, thread count,
 * email, per-brand enable flags) and exposes the task store's active and completed views.
 * startDownload reads the current values of those flows, checks the account through canDownload,
 * cleans the file name and looks for duplicates among active and completed tasks. It then hands an
 * insert or replace action to DownloadManager.execute. Refusals go through showMessage, which
 * posts on the main dispatcher.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class DownloadViewModel extends BaseViewModel implements zo0 {

    public final DownloadManager database;

    public final DownloadTaskStore repository;

    public final SettingsRepository preferences;

    /**
     * The store's active task view; startDownload reads the same view through
     * repository.activeFlowView when looking for a matching task.
     */
    public final ReadOnlyValueFlow activeTasks;

    public final ReadOnlyValueFlow historyTasks;

    public final ReadOnlyValueFlow rootPathFlow;

    /**
     * Starts as "" until the setting emits, so a download started before then is refused with the
     * "set a download path first" message.
     */
    public final ReadOnlyValueFlow downloadPathFlow;

    /**
     * Starts at -1; startDownload copies its current value into each new task's thread count.
     */
    public final ReadOnlyValueFlow threadCountFlow;

    /**
     * Fed from preferences.premiumStatusFlow with "" as the initial value; canDownload trims it
     * and treats empty as no email set.
     */
    public final ReadOnlyValueFlow emailFlow;

    /**
     * False until the token flow emits, so canDownload grants no permission for this brand before
     * the first value arrives.
     */
    public final ReadOnlyValueFlow colorOsEnabled;

    public final ReadOnlyValueFlow flymeEnabled;

    public final MutableStateFlow bytesFlow;

    public final ConcurrentHashMap pendingRequests;

    /** The application, as the message coroutine reads it. */
    public final Context context;

    public DownloadViewModel(Application application) {
        super(application);
        application.getClass();
        this.context = application;
        this.database = DownloadManager.WORK_NAMER.getInstance(application);
        this.repository = this.database.database;
        this.preferences = new SettingsRepository(application);
        this.activeTasks = this.repository.activeFlowView;
        this.historyTasks = this.repository.completedFlowView;
        // Eagerly started in viewModelScope, so collection begins at construction and lasts as
        // long as the view model; callers see the initial value until the first emission.
        this.rootPathFlow = ListUtils.createStateFlow(new CoroutineOwner(new CollectorRunner(((ComponentHolder) AppContainer.from(application).component).createAction(), new TaskFactory(3, null, (byte) 4), (byte) 3), (byte) 0), UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");
        this.downloadPathFlow = ListUtils.createStateFlow(new CoroutineOwner(new CollectorRunner(((ComponentHolder) AppContainer.from(this.preferences.context).component).createAction(), new TaskFactory(3, null, (byte) 5), (byte) 3), (byte) 1), UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");
        this.threadCountFlow = ListUtils.createStateFlow(new CoroutineOwner(new CollectorRunner(((ComponentHolder) AppContainer.from(application).component).createAction(), new TaskFactory(3, null, (byte) 6), (byte) 3), (byte) 2), UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), -1);
        this.emailFlow = ListUtils.createStateFlow(this.preferences.premiumStatusFlow, UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");
        this.colorOsEnabled = ListUtils.createStateFlow(this.preferences.tokenFlow(AccountToken.COLOROS), UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.flymeEnabled = ListUtils.createStateFlow(this.preferences.tokenFlow(AccountToken.FLYME), UpdateUiKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.bytesFlow = StateFlowKt.MutableStateFlow(0L);
        this.pendingRequests = new ConcurrentHashMap<>();
        // Starts a coroutine in viewModelScope as soon as the view model is built.
        CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(this), null, null, new CoroutineTask(this, null, (byte) 6), 3);
    }

    // Bits of mask mark arguments that fall back to their defaults
    public static void startDownload(DownloadViewModel viewModel, String url, String fileName, DownloadSource source, AccountToken accountToken, String tag, String hash, int mask) {
        // Each mask bit replaces one argument with its default: 4 for source, 8 for token, 0x10
        // for tag, 0x40 for hash; for example, mask 0x14 drops both source and tag.
        DownloadSource downloadSource = (mask & 4) != 0 ? null : source;
        AccountToken token = (mask & 8) != 0 ? null : accountToken;
        String tagValue = (mask & 0x10) != 0 ? "" : tag;
        String hashValue = (mask & 0x40) != 0 ? "" : hash;
        DownloadManager manager = viewModel.database;
        DownloadTaskStore store = viewModel.repository;
        // getClass throws NullPointerException when url, fileName or the resolved tag is null.
        url.getClass();
        fileName.getClass();
        tagValue.getClass();
        // With no token given, the token comes from the source's type; if neither brand matches it
        // stays null, and canDownload then accepts either brand.
        if (token == null) {
            if (downloadSource instanceof ColorOsSource) {
                token = AccountToken.COLOROS;
            } else if (downloadSource instanceof FlymeSource) {
                token = AccountToken.FLYME;
            } else {
                token = null;
            }
        }
        if (!viewModel.canDownload(token)) {
            return;
        }
        if (StringUtils.isNullOrEmpty(url)) {
            viewModel.showMessage("下载链接为空");
            return;
        }
        String downloadPath = (String) viewModel.downloadPathFlow.flow.getValue();
        if (StringUtils.isNullOrEmpty(downloadPath)) {
            viewModel.showMessage("请先设置下载路径");
            return;
        }
        String name;
        if (StringUtils.isNullOrEmpty(fileName)) {
            // With no file name, the last URL path segment is used, for example "rom.zip" from
            // ".../a/rom.zip"; a URL with no path gives "download.bin".
            name = Uri.parse(url).getLastPathSegment();
            if (name == null) {
                name = "download.bin";
            }
        } else {
            name = fileName;
        }
        // Replace characters that are not allowed in file names
        Pattern pattern = Pattern.compile("[<>:\"/\\\\|?*]");
        String sanitized = pattern.matcher(name).replaceAll("_");
        String safeName = StringUtils.take(sanitized, 200);
        // Names that are empty, "." or ".." would point at a directory, so they are refused after
        // cleaning.
        if (StringUtils.isNullOrEmpty(safeName) || safeName.equals(".") || safeName.equals("..")) {
            viewModel.showMessage("文件名无效");
            return;
        }
        // The hash is trimmed and lowercased, so later comparisons ignore case and surrounding
        // spaces.
        String normalizedHash = StringUtils.trim(hashValue).toString().toLowerCase(Locale.ROOT);
        DownloadTask existing = null;
        // An active task matches when it has the same download path and either the same URL or,
        // when a hash is given, the same file name. This lets a new URL with a hash take over a
        // task of the same name.
        for (DownloadTask task : (Iterable<DownloadTask>) store.activeFlowView.flow.getValue()) {
            if (Objects2.areEqual(task.downloadPath, downloadPath)
                    && (Objects2.areEqual(task.url, url) || (normalizedHash.length() > 0 && Objects2.areEqual(task.fileName, safeName)))) {
                existing = task;
                break;
            }
        }
        // Runs after the active lookup; a completed task with the same URL and path stops the
        // request whatever hash is given.
        for (DownloadTask task : (Iterable<DownloadTask>) store.completedFlowView.flow.getValue()) {
            if (Objects2.areEqual(task.url, url) && Objects2.areEqual(task.downloadPath, downloadPath)) {
                viewModel.showMessage("此文件已在下载历史中");
                return;
            }
        }
        String trimmedTag = StringUtils.trim(tagValue).toString();
        int threadCount = ((Number) viewModel.threadCountFlow.flow.getValue()).intValue();
        String taskHash;
        // With no hash given, the new task keeps the matched task's hash, or "" when there is
        // none.
        if (normalizedHash.length() == 0) {
            String existingHash = existing != null ? existing.fileHash : null;
            taskHash = existingHash != null ? existingHash : "";
        } else {
            taskHash = normalizedHash;
        }
        DownloadTask newTask = new DownloadTask(url, safeName, "", DownloadStatus.PENDING, 0, 0L, 0L, 0L, System.currentTimeMillis(), 0L, 0L, 0L, threadCount,
                true, "", DownloadPriority.NORMAL, NetworkType.ANY, 0L, trimmedTag, 0, 3, DownloadOrigin.USER, downloadSource, null, "", downloadPath, "", "", "", "", "",
                "", 0L, TransferState.PAUSED, QueueState.PAUSED, false, false, false, false, false, true, SchedulerType.WORK_MANAGER, 0, "", 0,
                0, 0, 0L, -256, 0L, taskHash);
        if (existing != null) {
            // changed is true when a non-blank tag differs ignoring case, a given hash differs
            // from the stored one, or a given source differs from the existing task's source.
            boolean changed = !((StringUtils.isNullOrEmpty(tagValue) || tagValue.equalsIgnoreCase(existing.tag))
                    && (normalizedHash.length() <= 0 || normalizedHash.equalsIgnoreCase(existing.fileHash))
                    && (downloadSource == null || downloadSource.equals(existing.source)));
            // urlChanged can only be true when a hash was given, because only then can a task
            // match by file name with a different URL.
            boolean urlChanged = normalizedHash.length() > 0 && !Objects2.areEqual(existing.url, url);
            // An unchanged task that is already downloading or waiting is left alone; in any other
            // case the existing task is replaced by newTask.
            if (!changed && !urlChanged && CollectionUtils.listOf(new DownloadStatus[]{DownloadStatus.DOWNLOADING, DownloadStatus.WAITING}).contains(existing.status)) {
                viewModel.showMessage("下载任务已在进行中");
                return;
            }
            manager.execute(new ReplaceTaskAction(changed, viewModel, existing, newTask, urlChanged, url, null));
            return;
        }
        // No matching active task, so the new pending task is inserted.
        manager.execute(new InsertTaskAction(viewModel, newTask, null, (byte) 3));
    }

    /**
     * Returns true only when an email is set, the session for the token's brand is valid and that
     * brand is enabled; a null token accepts either brand for both checks.
     */
    public final boolean canDownload(AccountToken accountToken) {
        boolean zHasValidSession;
        String str = (String) this.emailFlow.flow.getValue();
        String string = StringUtils.trim(str).toString();
        if (accountToken == null) {
            zHasValidSession = UserSessionStore.instance.hasValidSession("coloros", string) || UserSessionStore.instance.hasValidSession("flyme", string);
        } else {
            switch (accountToken) {
                case COLOROS:
                    zHasValidSession = UserSessionStore.instance.hasValidSession("coloros", string);
                    break;
                case FLYME:
                    zHasValidSession = UserSessionStore.instance.hasValidSession("flyme", string);
                    break;
                // An unexpected token is logged and refused without showing a message.
                default:
                    Logger2.reportUnexpected();
                    return false;
            }
        }
        boolean zBooleanValue;
        if (accountToken == null) {
            zBooleanValue = ((Boolean) this.colorOsEnabled.flow.getValue()).booleanValue() || ((Boolean) this.flymeEnabled.flow.getValue()).booleanValue();
        } else {
            switch (accountToken) {
                case COLOROS:
                    zBooleanValue = ((Boolean) this.colorOsEnabled.flow.getValue()).booleanValue();
                    break;
                case FLYME:
                    zBooleanValue = ((Boolean) this.flymeEnabled.flow.getValue()).booleanValue();
                    break;
                default:
                    Logger2.reportUnexpected();
                    return false;
            }
        }
        // The checks run in a fixed order (email set, then session valid, then permission), so the
        // user sees the first problem only; "未设置邮箱" ("email not set") counts the same as empty.
        if (StringUtils.isNullOrEmpty(string) || string.equals("未设置邮箱")) {
            showMessage("请先前往设置，设置并验证邮箱后再下载");
            return false;
        }
        if (!zHasValidSession) {
            showMessage("请先前往设置，重新验证邮箱后再下载");
            return false;
        }
        if (zBooleanValue) {
            return true;
        }
        showMessage("当前邮箱无下载权限");
        return false;
    }

    public final void setThreadCount(int i) {
        // A count of zero or less becomes -1, meaning automatic; other counts are clamped to
        // 1..16, so 20 becomes 16 and 0 becomes -1.
        int threadCount = i <= 0 ? -1 : ComposeUtilsKt.coerceInInt(i, 1, 16);
        ThreadCountUpdate update = new ThreadCountUpdate(this, threadCount, null);
        this.database.execute(update);
    }

    public final void showMessage(String str) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // Launched on MainDispatcher.Main, so this can be called from any thread.
        CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(this), MainDispatcher.Main, null, new MultiStepCoroutine(this, str, null, (byte) 8), 2);
    }

    /**
     * Starts a download asked for by a brand view model (UpdateViewModel): the app's downloads view model takes it
     * through startDownload. request is the api:// request of a ColorOS package (null for a plain URL such as an
     * OPEX patch); tag is kept on the task; sha256 ("" when none) is checked after the transfer.
     */
    public static void openScriptActivity(android.content.Context context, String url, String fileName, DownloadRequest request,
            AccountToken token, String tag) {
        openScriptActivity(context, url, fileName, request, token, tag, "");
    }

    public static void openScriptActivity(android.content.Context context, String url, String fileName, DownloadRequest request,
            AccountToken token, String tag, String sha256) {
        // A null request gives no source, so the token must be given or either brand is accepted.
        // Otherwise the request's fields and sha256 form a GenericApiRequestInfo.
        DownloadSource source = request == null ? null
                : new GenericApiRequestInfo(request.deviceId, request.otaVersion, request.isIncremental, sha256, request.packageType);
        // Null fileName and tag become "", and mask 0 keeps every argument; an empty fileName
        // makes startDownload take the name from the URL.
        startDownload(AppState.getDownloadModel(), url, fileName == null ? "" : fileName, source, token, tag == null ? "" : tag,
                sha256 == null ? "" : sha256, 0);
    }

    /** startDownload with the source given as the task's request info. */
    public static void startDownload$default(DownloadViewModel viewModel, String url, String fileName, LazyHolder source,
            AccountToken accountToken, String tag, String hash, int mask) {
        // Forwards every argument unchanged, so the mask bits apply exactly as in startDownload.
        startDownload(viewModel, url, fileName, source, accountToken, tag, hash, mask);
    }
}
