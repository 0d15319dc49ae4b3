/*
 * Extends DownloadTask2 with read-only alias fields, set once in the constructors, so callers can
 * read the same properties under other names. The direct constructor copies its arguments into the
 * aliases. The mask constructor reads them back from the superclass fields after super has run.
 * Two more aliases are derived: stopReason from executionState, and stopped from archived and
 * desiredState. The two static copy methods forward to DownloadTask2.copy$default and cast what it
 * returns to this class, so they depend on it building DownloadTask instances.
 */
package com.quavolin.fusionupdater.feature.download;

import unnamed.BackendType;
import unnamed.DesiredState;
import unnamed.DownloadOptions;
import unnamed.DownloadSource;
import unnamed.DownloadStatus;
import unnamed.DownloadTask2;
import unnamed.ExecutionState;
import unnamed.LazyHolder;
import unnamed.NetworkType;
import unnamed.PauseReason;
import unnamed.Priority;
import unnamed.StopReason;

/**
 * A download task under the name most of the code gives it (its stored form is
 * com.quavolin.fusionupdater.feature.download.DownloadTask). All the data and behaviour are DownloadTask2's;
 * this adds the names some callers read the same properties by. DownloadTask2's copy and its serializer
 * make instances of this class, so every task in the store is one.
 */
public class DownloadTask extends DownloadTask2 {
    /** destinationTreeUri: the folder the file goes to. */
    public final String downloadPath;
    /** sha256Checksum: the expected SHA-256 of the file, or "". */
    public final String fileHash;
    /** md5Checksum, where a new task keeps the caller's tag. */
    public final String tag;
    /** apiRequestInfo: the request the download link is resolved from, or null. */
    public final DownloadSource source;
    /** fileName. */
    public final String name;
    /** downloadedSize. */
    public final long bytes;
    /** archived. */
    public final boolean finished;
    /** desiredState. */
    public final DesiredState taskState;
    /** pauseReason. */
    public final PauseReason pausedBy;
    /** Why the run stopped: INTERRUPTED while the task waits after the system stopped it. */
    public final StopReason stopReason;
    /** The task is no longer running: archived or not wanted running. */
    public final boolean stopped;

    /**
     * Hands every argument to DownloadTask2 unchanged, then fills each alias from the matching
     * argument. apiRequestInfo must be null or a LazyHolder. Any other DownloadSource fails the
     * cast on the super call with a ClassCastException before any alias is set.
     */
    public DownloadTask(String url, String fileName, String taskId, DownloadStatus status, int progress, long totalSize,
            long downloadedSize, long downloadSpeed, long startTimeMs, long lastUpdateTimeMs, long activeDurationMs,
            long pauseTimeMs, int threadCount, boolean resumable, String error, Priority priority,
            NetworkType networkType, long speedLimit, String md5Checksum, int retryCount, int maxRetryCount,
            PauseReason pauseReason, DownloadSource apiRequestInfo, DownloadOptions colorOSRequest,
            String verificationAlgorithm, String destinationTreeUri, String destinationUri, String temporaryFileName,
            String resourceId, String etag, String lastModified, String workId, long generation,
            DesiredState desiredState, ExecutionState executionState, boolean archived, boolean legacyCheckpoint,
            boolean integrityVerified, boolean finalizationPending, boolean deleteFileOnRemoval,
            boolean clearCheckpointOnRemoval, BackendType backend, int jobId, String executionToken,
            int networkRetryCount, int runtimeRetryCount, int linkRefreshCount, long nextRetryAt, int lastStopReason,
            long lastStoppedAt, String sha256Checksum) {
        super(url, fileName, taskId, status, progress, totalSize, downloadedSize, downloadSpeed, startTimeMs, lastUpdateTimeMs, activeDurationMs, pauseTimeMs, threadCount, resumable, error, priority, networkType, speedLimit, md5Checksum, retryCount, maxRetryCount, pauseReason, (LazyHolder) apiRequestInfo, colorOSRequest, verificationAlgorithm, destinationTreeUri, destinationUri, temporaryFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState, archived, legacyCheckpoint, integrityVerified, finalizationPending, deleteFileOnRemoval, clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, sha256Checksum);
        // Each alias holds the argument itself. It is not the superclass field read back, which is
        // the difference from the mask constructor.
        this.downloadPath = destinationTreeUri;
        this.fileHash = sha256Checksum;
        this.tag = md5Checksum;
        this.source = apiRequestInfo;
        this.name = fileName;
        this.bytes = downloadedSize;
        this.finished = archived;
        this.taskState = desiredState;
        this.pausedBy = pauseReason;
        // Only WAITING_SYSTEM gives INTERRUPTED. Any other state gives NONE, and so does a null
        // executionState, because == on null is simply false and throws nothing.
        this.stopReason = executionState == ExecutionState.WAITING_SYSTEM ? StopReason.INTERRUPTED : StopReason.NONE;
        // Examples: archived=false with desiredState RUNNING gives false. archived=true gives true
        // whatever the state. A null desiredState gives true, since null != RUNNING.
        this.stopped = archived || desiredState != DesiredState.RUNNING;
    }

    /** The deserialization constructor: bits of mask0/mask1 mark the properties present. */
    public DownloadTask(int mask0, int mask1, String url, String fileName, String taskId, DownloadStatus status, int progress, long totalSize,
            long downloadedSize, long downloadSpeed, long startTimeMs, long lastUpdateTimeMs, long activeDurationMs,
            long pauseTimeMs, int threadCount, boolean resumable, String error, Priority priority,
            NetworkType networkType, long speedLimit, String md5Checksum, int retryCount, int maxRetryCount,
            PauseReason pauseReason, DownloadSource apiRequestInfo, DownloadOptions colorOSRequest,
            String verificationAlgorithm, String destinationTreeUri, String destinationUri, String temporaryFileName,
            String resourceId, String etag, String lastModified, String workId, long generation,
            DesiredState desiredState, ExecutionState executionState, boolean archived, boolean legacyCheckpoint,
            boolean integrityVerified, boolean finalizationPending, boolean deleteFileOnRemoval,
            boolean clearCheckpointOnRemoval, BackendType backend, int jobId, String executionToken,
            int networkRetryCount, int runtimeRetryCount, int linkRefreshCount, long nextRetryAt, int lastStopReason,
            long lastStoppedAt, String sha256Checksum) {
        // Same cast rule as the direct constructor: apiRequestInfo must be null or a LazyHolder.
        super(mask0, mask1, url, fileName, taskId, status, progress, totalSize, downloadedSize, downloadSpeed, startTimeMs, lastUpdateTimeMs, activeDurationMs, pauseTimeMs, threadCount, resumable, error, priority, networkType, speedLimit, md5Checksum, retryCount, maxRetryCount, pauseReason, (LazyHolder) apiRequestInfo, colorOSRequest, verificationAlgorithm, destinationTreeUri, destinationUri, temporaryFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState, archived, legacyCheckpoint, integrityVerified, finalizationPending, deleteFileOnRemoval, clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, sha256Checksum);
        // The aliases read the superclass fields, not the parameters. For a property whose mask
        // bit marks it absent, the alias therefore takes whatever value DownloadTask2's
        // constructor stored, not the raw argument passed here.
        this.downloadPath = this.destinationTreeUri;
        this.fileHash = this.sha256Checksum;
        this.tag = this.md5Checksum;
        this.source = this.apiRequestInfo;
        this.name = this.fileName;
        this.bytes = this.downloadedSize;
        this.finished = this.archived;
        this.taskState = this.desiredState;
        this.pausedBy = this.pauseReason;
        // Same rule as the direct constructor, applied to the stored field. WAITING_SYSTEM gives
        // INTERRUPTED; anything else, null included, gives NONE.
        this.stopReason = this.executionState == ExecutionState.WAITING_SYSTEM ? StopReason.INTERRUPTED : StopReason.NONE;
        this.stopped = this.archived || this.desiredState != DesiredState.RUNNING;
    }

    /** DownloadTask2.copy with the states under any of their names (see DownloadTask2.copy$default). */
    public static DownloadTask copy(DownloadTask2 task, String url, String taskId, Object status, int progress,
            long totalSize, long downloadedSize, long downloadSpeed, long lastUpdateTime, long activeDuration,
            int threadCount, String error, Object pauseReason, Object colorOSRequest, String verificationAlgorithm,
            String destinationTreeUri, String destinationUri, String temporaryFileName, String resourceId, String etag,
            String lastModified, String workId, long generation, Object desiredState, Object executionState,
            boolean archived, boolean integrityVerified, boolean finalizationPending, boolean deleteFileOnRemoval,
            boolean clearCheckpointOnRemoval, Object backend, int jobId, String executionToken, int networkRetryCount,
            int runtimeRetryCount, int linkRefreshCount, long nextRetryAt, int lastStopReason, long lastStoppedAt,
            int mask0, int mask1) {
        // The enum-typed states (status, pauseReason, desiredState, executionState, backend) and
        // colorOSRequest are taken as Object and passed through as they are. The method takes no
        // fileName, checksum, source or option-flag argument, so those cannot be changed through
        // this call. The cast throws ClassCastException if copy$default returns a DownloadTask2
        // that is not a DownloadTask.
        return (DownloadTask) DownloadTask2.copy$default(task, url, taskId, status, progress, totalSize, downloadedSize, downloadSpeed, lastUpdateTime, activeDuration, threadCount, error, pauseReason, colorOSRequest, verificationAlgorithm, destinationTreeUri, destinationUri, temporaryFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState, archived, integrityVerified, finalizationPending, deleteFileOnRemoval, clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, mask0, mask1);
    }

    /** DownloadTask2.copy$default, giving this class. */
    public static DownloadTask copy$default(DownloadTask2 task, String url, String taskId, Object status, int progress,
            long totalSize, long downloadedSize, long downloadSpeed, long lastUpdateTime, long activeDuration,
            int threadCount, String error, Object pauseReason, Object colorOSRequest, String verificationAlgorithm,
            String destinationTreeUri, String destinationUri, String temporaryFileName, String resourceId, String etag,
            String lastModified, String workId, long generation, Object desiredState, Object executionState,
            boolean archived, boolean integrityVerified, boolean finalizationPending, boolean deleteFileOnRemoval,
            boolean clearCheckpointOnRemoval, Object backend, int jobId, String executionToken, int networkRetryCount,
            int runtimeRetryCount, int linkRefreshCount, long nextRetryAt, int lastStopReason, long lastStoppedAt,
            int mask0, int mask1) {
        // Identical body to copy, so the two static methods behave the same. Both rely on
        // copy$default returning this subclass, or the cast fails.
        return (DownloadTask) DownloadTask2.copy$default(task, url, taskId, status, progress, totalSize, downloadedSize, downloadSpeed, lastUpdateTime, activeDuration, threadCount, error, pauseReason, colorOSRequest, verificationAlgorithm, destinationTreeUri, destinationUri, temporaryFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState, archived, integrityVerified, finalizationPending, deleteFileOnRemoval, clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, mask0, mask1);
    }
}
