package com.quavolin.fusionupdater.feature.download;

import kotlin.coroutines.CoroutineContext;
import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.Network;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BlockCache;
import unnamed.CancelHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ContextElement;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherUtils;
import unnamed.DownloadCoordinator;
import unnamed.DownloadNotifier;
import unnamed.DownloadRequest;
import unnamed.DownloadStatus;
import unnamed.DownloadStatus2;
import unnamed.DownloadTask2;
import unnamed.DownloadTaskStore;
import unnamed.WorkData;
import unnamed.IoDispatcher;
import unnamed.JobEntry;
import unnamed.JobLogs;
import unnamed.JobNotifications;
import unnamed.JobRunBlock;
import unnamed.JobStartCoroutine;
import unnamed.JobTaskCoroutine;
import unnamed.Pair;
import unnamed.LaunchAction;
import unnamed.LaunchMode;
import unnamed.MainDispatcher;
import unnamed.RetryPolicy;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SerializerDefaults;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ThrowableHandler;
import unnamed.UpdateUiKt;

/**
 * Runs downloads as jobs and keeps one JobEntry per job id in activeJobs.
 */
public final class DownloadJobService extends JobService {
    public static final int zero = 0;

    // --- 协程作用域 ---
    // 绑定到 Service 的生命周期，Service 销毁时取消所有任务
    public final CoroutineScope serviceScope;

    /**
     * Keyed by job id. Entries are added in onStartJob, removed in onStopJob and cleared in
     * onDestroy.
     */
    public final LinkedHashMap activeJobs;

    public DownloadJobService() {
        CoroutineContext parentContext = DispatcherUtils.defaultDispatcher();
        IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
        // Runs on the default dispatcher, unlike the app and receiver scopes, which use Main.
        this.serviceScope = UpdateUiKt.createScope(
                ContextUtils.plus(parentContext, DefaultDispatcher.INSTANCE.dispatcher)
        );
        this.activeJobs = new LinkedHashMap();
    }

    @Override
    public final void onDestroy() {
        this.activeJobs.clear();
        UpdateUiKt.cancelScope(this.serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final void onNetworkChanged(JobParameters params) {
        // 网络变了
        JobEntry jobContext = (JobEntry) this.activeJobs.get(params.getJobId());
        if (jobContext != null) {
            Network newNetwork = params.getNetwork();
            // 仅当网络真的变化时才处理 (比如从 WiFi 切到 4G)
            Network prevNetwork = (Network) jobContext.networkRef.getAndSet(newNetwork);
            if (!Intrinsics.areEqual(prevNetwork, newNetwork)) {
                params.getJobId();
                Objects.toString(prevNetwork);
                Objects.toString(newNetwork);
                IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
                LaunchAction launchAction = new LaunchAction(jobContext, null, (byte) 0);
                // Launched only when the network actually differs from the previous one.
                CoroutineLauncher.launch(this.serviceScope, MainDispatcher.Main, null, launchAction, 2);
            }
        }
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        String taskId = params.getExtras().getString("task_id");
        if (taskId == null) {
            // Returning false tells the scheduler that no work is running for this job.
            return false;
        }

        // A missing generation reads as 0.
        long generation = params.getExtras().getLong("generation");
        String notificationName = params.getExtras().getString("file_name");
        if (notificationName == null) {
            notificationName = "";
        }

        DownloadNotifier notifier = new DownloadNotifier(this, taskId);

        Notification notification = notifier.buildStartNotification(notificationName, "");
        // The id comes from the task hash: >>>1 clears the sign bit, % keeps it below 1000000000,
        // and adding 10000 shifts it up. For example, a hash of -2 becomes 2147483647, then
        // 147483647, then 147493647.
        JobNotifications.setNotification(this, params, 10000 + ((taskId.hashCode() >>> 1) % 1000000000), notification);

        // A fresh tag for each start identifies the request belonging to this run.
        String requestTag = UUID.randomUUID().toString();
        AtomicReference<Network> networkRef = new AtomicReference<Network>(params.getNetwork());

        Context context = this.getApplicationContext();
        Pair[] dataPairs = new Pair[]{
                new Pair("task_id", taskId), new Pair("generation", generation), new Pair("file_name", notificationName)
        };

        BlockCache builder = new BlockCache((byte) 0);

        // put takes the value first and the key second.
        for (int i = 0; i < 3; i++) {
            Pair pair = dataPairs[i];
            String key = (String) pair.first;
            builder.put(pair.second, key);
        }

        WorkData inputData = builder.build();

        String graph = String.valueOf(params.getJobId());
        LaunchMode initialWorkType = LaunchMode.UIDT;
        JobRunBlock block = new JobRunBlock(this, params, null, (byte) 11);
        CancelHandler cancelHandler = new CancelHandler(networkRef, (byte) 15);
        DownloadRequest request = new DownloadRequest(context, inputData, graph, initialWorkType, block, new RetryPolicy(2, null, (byte) 3), cancelHandler, requestTag);
        JobStartCoroutine startCoroutine = new JobStartCoroutine(this, params, requestTag, request, taskId, generation, null);
        // Started lazily so the entry is already in activeJobs before the coroutine can run.
        ThrowableHandler job = CoroutineLauncher.launch(this.serviceScope, null, CoroutineStart.LAZY, startCoroutine, 1);
        int jobId = params.getJobId();
        JobEntry entry = new JobEntry(params, requestTag, networkRef, request, job);
        this.activeJobs.put(jobId, entry);
        job.start();

        // True means the work continues in the background after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        int jobId = params.getJobId();
        // Removed first, so onNetworkChanged no longer finds this job.
        JobEntry context = (JobEntry) this.activeJobs.remove(jobId);
        params.getJobId();
        JobLogs.logStop(params);
        if (context != null) {
            context.job.cancel(null);
        }

        Context appContext = this.getApplicationContext();
        DownloadCoordinator manager = DownloadCoordinator.WORK_NAMER.get(appContext);
        if (context != null) {
            // Cleanup runs only for jobs that this service instance started.
            JobTaskCoroutine cleanupCoroutine = new JobTaskCoroutine(manager, params, context, null, (byte) 1);
            manager.launchTask(cleanupCoroutine);
        }

        DownloadTaskStore store = manager.database;
        // A missing task id is looked up as an empty string.
        String storedTaskId = params.getExtras().getString("task_id");
        if (storedTaskId == null) {
            storedTaskId = "";
        }

        DownloadTask2 task = store.findTask(storedTaskId);
        // Stop reason 13 is never rescheduled.
        if (params.getStopReason() == 13) {
            return false;
        } else {
            // Reschedules when the task is gone, or when it is still wanted running, not archived,
            // not failed, and of the same generation; a generation mismatch returns false.
            return task == null || (task.desiredState == DownloadStatus.RUNNING && !task.archived
                    && task.status != DownloadStatus2.FAILED
                    && task.generation == params.getExtras().getLong("generation"));
        }
    }
}
