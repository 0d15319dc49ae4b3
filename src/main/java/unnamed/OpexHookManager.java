// The Xposed module's work inside the OTA app (com.oplus.ota), set up once Application.attach has run:
// it registers the receiver for local-install requests (LocalInstallManager), hooks the OTA entry activity
// so that the launch intent of an accepted request is handed to the request handler (DispatchLambda3 kind
// 26: a system update goes to the OTA app's own picker result method, an OPEX patch to openOpexPatch), and
// runs the OPEX flow: stage and check the patches, ask, install, show the result, and after a reboot show
// the install report. Steps run on a background executor; dialogs are shown over the OTA activity on the
// main thread. A hot reload tears all of it down (FusionPublicModule.onHotReloading).
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class OpexHookManager extends UpdateController implements FlDownloadManager {
    public static final String TAG = "FusionLocalInstall";
    /** The OTA app's exported entry activity: the app opens it, and the launch PendingIntent targets it. */
    public static final String ENTRY_ACTIVITY = "com.oplus.otaui.activity.EntryActivity";
    public static final String EXTRA_REQUEST = "com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REQUEST";
    /** Hook ids start with "fusion_opex_", which onHotReloaded unhooks. */
    public static final String HOOK_ENTRY_CREATE = "fusion_opex_entry_create";
    public static final String HOOK_ENTRY_NEW_INTENT = "fusion_opex_entry_new_intent";
    private static final String TITLE = "OPEX 补丁";

    public final FusionPublicModule module;
    public final ExecutorService executor;
    /** The hooks this manager put in place. */
    public final ArrayList hookHandles = new ArrayList();
    /** Hook id -> the OTA method it is on. */
    public final LinkedHashMap hookRegistry = new LinkedHashMap();
    /** What was looked up in the OTA app: "activityClass", "activityResult" (an ActivityResultHook or null). */
    public final HashMap hookCache = new HashMap();
    public ReceiverRegistration receiverRegistration;
    public volatile DialogHandle activeDialog;
    /** The install step runs (a reload would cut it off). */
    public volatile boolean installing;
    /** Torn down by a hot reload: no more hooks or steps. */
    public boolean released;
    public volatile Context context;
    public volatile LocalInstallManager localInstallManager;
    private OpexPatchInstaller patchInstaller;
    private volatile WeakReference<Activity> hostActivity = new WeakReference<>(null);
    private volatile boolean reportChecked;

    public OpexHookManager(FusionPublicModule module) {
        this.module = module;
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "fusion-opex");
            thread.setDaemon(true);
            return thread;
        });
    }

    // ---- set-up ----

    /**
     * Registers the request receiver and hooks the entry activity, once per manager; does nothing after a
     * teardown. A failure is logged and leaves nothing half installed.
     */
    public synchronized void installHooks(Context context, ClassLoader classLoader) {
        if (released || !hookHandles.isEmpty()) {
            return;
        }
        this.context = context;
        try {
            Class activityClass = classLoader.loadClass(ENTRY_ACTIVITY);
            hookCache.put("activityClass", activityClass);
            Method resultMethod = findResultMethod(activityClass);
            final ActivityResultHook resultHook = resultMethod != null ? new ActivityResultHook(resultMethod) : null;
            hookCache.put("activityResult", resultHook);
            // The local install counts as adapted when the OTA app's own result method was found.
            QueryFactory adapted = () -> Boolean.valueOf(resultHook != null);
            LocalInstallManager manager = new LocalInstallManager(context, activityClass, module, adapted,
                    new DispatchLambda3(this, resultHook, (byte) 26));
            this.localInstallManager = manager;
            this.receiverRegistration = new ReceiverRegistration(context, manager.receiver, manager.sessions);
            hook(findMethodUp(activityClass, "onCreate", Bundle.class), HOOK_ENTRY_CREATE, (byte) 13);
            hook(findMethodUp(activityClass, "onNewIntent", Intent.class), HOOK_ENTRY_NEW_INTENT, (byte) 14);
            module.log(4, TAG, "OPEX 挂钩已安装，本地安装适配" + (resultHook != null ? "已生效" : "未生效"));
        } catch (Throwable throwable) {
            module.log(6, TAG, "OPEX 挂钩安装失败", throwable);
            undoInstall();
        }
    }

    private void hook(Method method, String id, byte callbackKind) {
        if (method == null) {
            throw new IllegalStateException("软件更新入口缺少可挂钩的方法：" + id);
        }
        XposedInterface.HookHandle handle = module.hook(method).setId(id)
                .intercept(new DelegatingHooker(new ModuleCallback(module, callbackKind), (byte) 1));
        hookHandles.add(handle);
        hookRegistry.put(id, method);
    }

    private void undoInstall() {
        for (Object handle : hookHandles) {
            try {
                ((XposedInterface.HookHandle) handle).unhook();
            } catch (Throwable ignored) {
            }
        }
        hookHandles.clear();
        hookRegistry.clear();
        ReceiverRegistration registration = receiverRegistration;
        if (registration != null) {
            registration.closed = true;
            try {
                registration.context.unregisterReceiver(registration.receiver);
            } catch (Throwable ignored) {
            }
        }
        receiverRegistration = null;
        localInstallManager = null;
    }

    /** The first declaration of name(params) from clazz up its superclasses, or null. */
    static Method findMethodUp(Class clazz, String name, Class... params) {
        for (Class current = clazz; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredMethod(name, params);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /**
     * The OTA app's own onActivityResult(int, int, Intent), where its local-install picker result arrives:
     * declared by the entry activity or one of its superclasses below android.app.Activity (whose own one
     * does nothing).
     */
    static Method findResultMethod(Class activityClass) {
        for (Class current = activityClass; current != null && current != Activity.class; current = current.getSuperclass()) {
            try {
                return current.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    // ---- local-install requests ----

    /**
     * Called after the entry activity was created or got a new intent. An intent from an accepted request
     * (it carries the request id) is handled once: its source is checked again, then the request handler
     * passes the package on. Without a request, the install report is shown once per process when there
     * are install records.
     */
    public void onEntryIntent(Activity activity, Intent intent) {
        Class activityClass = (Class) hookCache.get("activityClass");
        if (released || activity == null || intent == null || activityClass == null || !activityClass.isInstance(activity)) {
            return;
        }
        String request = intent.getStringExtra(EXTRA_REQUEST);
        if (request == null) {
            maybeShowReport(activity);
            return;
        }
        // Taken out so that a recreated activity does not run the same request again.
        intent.removeExtra(EXTRA_REQUEST);
        LocalInstallManager manager = localInstallManager;
        ReceiverRegistration registration = receiverRegistration;
        if (manager == null || registration == null || registration.closed) {
            return;
        }
        synchronized (manager.sessions) {
            if (!manager.sessions.add(request)) {
                module.log(5, TAG, "本地安装请求已处理过 request=" + request);
                return;
            }
        }
        if (!manager.verifySource(intent)) {
            module.log(5, TAG, "本地安装请求来源无效 request=" + request);
            toast(activity, "本地安装请求来源或文件读取授权无效，请重新发起。");
            return;
        }
        hostActivity = new WeakReference<>(activity);
        try {
            manager.logger.invoke(activity, intent);
            module.log(4, TAG, "本地安装请求已交给软件更新 request=" + request);
        } catch (Throwable throwable) {
            module.log(6, TAG, "本地安装请求处理失败 request=" + request, throwable);
            toast(activity, OpexPatchInstaller.errorMessage(throwable));
        }
    }

    @Override
    public void openOpexPatch(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty()) {
            toast(activity, "没有选择补丁文件。");
            return;
        }
        hostActivity = new WeakReference<>(activity);
        new LambdaHolder(this, (byte) 15).invoke(new ArrayList<>(uris));
    }

    // ---- the OPEX flow ----

    /** Starts a background step; refused while another one runs or after a teardown. */
    @Override
    public void launch(ManagerTask task) {
        synchronized (this) {
            if (released) {
                return;
            }
            if (taskRunning.compareAndSet(false, true)) {
                busy = true;
                currentTask = executor.submit(task);
                return;
            }
        }
        Activity activity = hostActivity.get();
        if (activity != null) {
            mainHandler.post(() -> toast(activity, "已有 OPEX 任务正在进行，请稍候。"));
        }
    }

    /** Ends a background step (taken under the same lock as launch, so currentTask is set by then). */
    private synchronized void finishStep() {
        currentTask = null;
        taskRunning.set(false);
    }

    public OpexPatchInstaller patchInstaller() {
        synchronized (this) {
            if (patchInstaller == null) {
                patchInstaller = new OpexPatchInstaller(context);
            }
            return patchInstaller;
        }
    }

    /** Step 2: copies and checks the picked files, then asks whether to install them. */
    void stagePatches(List uris) {
        Runnable next;
        try {
            mainHandler.post(new ManagerTask(this, "正在准备补丁…", (byte) 5));
            List staged = (List) new PatchSelectionFunction(uris, this, (byte) 0).l(patchInstaller());
            currentResult = staged;
            next = () -> showConfirm(staged);
        } catch (Throwable throwable) {
            module.log(6, TAG, "OPEX 补丁校验失败", throwable);
            currentResult = null;
            next = () -> showError(OpexPatchInstaller.errorMessage(throwable));
        } finally {
            finishStep();
        }
        // Posted once the step is over, so that what the dialog starts is not refused as a second step.
        mainHandler.post(next);
    }

    /** Step 1: installs the staged patches and shows the outcome; the staged copies are removed either way. */
    void installStaged(List staged) {
        Runnable next;
        installing = true;
        try {
            PatchInfo info = (PatchInfo) new PatchSelectionFunction(staged, this, (byte) 1).l(patchInstaller());
            currentResult = null;
            lastResult = info;
            module.log(4, TAG, "OPEX 补丁已提交：" + info.message);
            next = () -> showResult(info.message);
        } catch (Throwable throwable) {
            module.log(6, TAG, "OPEX 补丁安装失败", throwable);
            currentResult = null;
            next = () -> showError(OpexPatchInstaller.errorMessage(throwable));
        } finally {
            installing = false;
            finishStep();
        }
        mainHandler.post(next);
    }

    /** Step 3: the user did not want the staged patches: their copies are removed. */
    void discardStaged(List staged) {
        try {
            OpexPatchInstaller installer = patchInstaller();
            for (Object entry : staged) {
                installer.deleteStagedPatch((PatchEntry) entry);
            }
        } catch (Throwable throwable) {
            module.log(5, TAG, "无法删除暂存的补丁", throwable);
        } finally {
            currentResult = null;
            busy = false;
            finishStep();
        }
        mainHandler.post(new ManagerTask(this, (byte) 0));
    }

    /** Step 4: reads the install report and shows it when there are records. */
    void readReport() {
        Runnable next = null;
        try {
            OpexPatchInstaller installer = patchInstaller();
            if (installer.loadBatch().isEmpty()) {
                busy = false;
            } else {
                PatchSummary summary = (PatchSummary) new PatchTaskFunction((byte) 5).invoke(installer);
                next = () -> showReport(summary.summary, summary.installable);
            }
        } catch (Throwable throwable) {
            module.log(5, TAG, "无法读取 OPEX 安装记录", throwable);
            busy = false;
        } finally {
            finishStep();
        }
        if (next != null) {
            mainHandler.post(next);
        }
    }

    /** Step 6: clears the install records (refused while the system still handles a patch). */
    void clearRecords() {
        Object cleared = null;
        try {
            cleared = new PatchTaskFunction((byte) 6).invoke(patchInstaller());
        } catch (Throwable throwable) {
            module.log(5, TAG, "无法清除 OPEX 安装记录", throwable);
        } finally {
            busy = false;
            finishStep();
        }
        Activity activity = hostActivity.get();
        if (activity != null) {
            String text = cleared != null ? "补丁记录已清除。" : "补丁仍在等待系统处理，暂不能清除记录。";
            mainHandler.post(() -> toast(activity, text));
        }
    }

    private void maybeShowReport(Activity activity) {
        if (reportChecked || busy) {
            return;
        }
        reportChecked = true;
        hostActivity = new WeakReference<>(activity);
        launch(new ManagerTask(this, null, null, (byte) 4));
    }

    /**
     * Stops what is left of the flow for a teardown: the step that is still queued, and the staged patches
     * that wait for an answer (their copies are removed).
     */
    public void cancelTasks() {
        Future task = currentTask;
        if (task != null) {
            task.cancel(true);
        }
        currentTask = null;
        List staged = currentResult;
        currentResult = null;
        if (staged != null && context != null) {
            OpexPatchInstaller installer = patchInstaller();
            for (Object entry : staged) {
                try {
                    installer.deleteStagedPatch((PatchEntry) entry);
                } catch (Throwable ignored) {
                }
            }
        }
        lastResult = null;
        busy = false;
    }

    // ---- dialogs (main thread) ----

    void dismissActiveDialog() {
        DialogHandle dialog = activeDialog;
        activeDialog = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Shows text in the progress dialog, opening one when another dialog (or none) is shown. */
    void showProgress(String text) {
        DialogHandle dialog = activeDialog;
        if (dialog != null && dialog.progress && dialog.isShowing()) {
            dialog.setMessage(text);
            return;
        }
        showDialog(text, true);
    }

    private void showConfirm(List staged) {
        StringBuilder text = new StringBuilder("将安装以下补丁，重启后生效：");
        for (Object item : staged) {
            PatchEntry entry = (PatchEntry) item;
            text.append("\n\n").append(entry.displayName).append("\n业务：").append(entry.business).append("\n版本：").append(entry.version);
        }
        DialogHandle dialog = createDialog(text.toString(), false);
        if (dialog == null) {
            // Nowhere to ask: the staged patches are dropped.
            launch(new ManagerTask(this, staged, null, (byte) 3));
            return;
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "安装", (d, which) -> launch(new ManagerTask(this, staged, null, (byte) 1)));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, which) -> launch(new ManagerTask(this, staged, null, (byte) 3)));
        show(dialog);
    }

    private void showResult(String message) {
        DialogHandle dialog = createDialog(message, false);
        if (dialog == null) {
            lastResult = null;
            busy = false;
            return;
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (d, which) -> {
            lastResult = null;
            busy = false;
        });
        show(dialog);
    }

    private void showReport(String summary, boolean installable) {
        DialogHandle dialog = createDialog(summary, false);
        if (dialog == null) {
            busy = false;
            return;
        }
        if (installable) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除记录", (d, which) -> launch(new ManagerTask(this, null, null, (byte) 6)));
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "关闭", (d, which) -> busy = false);
        show(dialog);
    }

    private void showError(String message) {
        DialogHandle dialog = createDialog(message, false);
        if (dialog == null) {
            busy = false;
            return;
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (d, which) -> busy = false);
        show(dialog);
    }

    private void showDialog(String message, boolean progress) {
        DialogHandle dialog = createDialog(message, progress);
        if (dialog != null) {
            show(dialog);
        }
    }

    /** A dialog over the OTA activity the flow runs for, or null when that activity is gone. */
    private DialogHandle createDialog(String message, boolean progress) {
        Activity activity = hostActivity.get();
        if (released || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        DialogHandle dialog = new DialogHandle(activity, progress);
        dialog.setTitle(TITLE);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(this, dialog));
        return dialog;
    }

    private void show(DialogHandle dialog) {
        dismissActiveDialog();
        activeDialog = dialog;
        dialog.show();
    }

    private static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
