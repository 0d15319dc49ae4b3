/*
 * Holds one download task as a serializable record of 51 final properties: source and target
 * locations, progress counters, retry bookkeeping, checksums, and a pair of desired and execution
 * states. Instances come from three places: the primary constructor; the deserialization
 * constructor, which fills absent properties with defaults and rejects input lacking url or
 * fileName; and copy, copy$default and rebuild, which build new instances through the DownloadTask
 * constructor instead of changing fields. The transitions launchRequest, withWorkId and
 * withDispatchError all go through rebuild. Each stamps a last-update time strictly greater than
 * the one before. Both constructors end by copying seven properties into public alias fields,
 * which equals, hashCode and toString ignore.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import com.quavolin.fusionupdater.feature.download.DownloadTask;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serialization goes through DownloadTaskSerializer. Properties are numbered 0 to 50 in
 * primary-constructor order (url 0, fileName 1, taskId 2, up to sha256Checksum 50). Property i is
 * bit i % 32 of mask0 or mask1 in both the deserialization constructor and copy. Inserting or
 * reordering a parameter therefore shifts every later bit in both places and in the serializer
 * slots below.
 */
@Serializable
public class DownloadTask2 {
    public static final DownloadTaskCompanion Companion = new DownloadTaskCompanion();
    /**
     * Holds one slot per property index, 51 in all. The non-null slots are at indices 3, 15, 16,
     * 21, 22, 33, 34 and 41: status, priority, networkType, pauseReason, apiRequestInfo,
     * desiredState, executionState and backend. Each of those builds its value on first access.
     * PUBLICATION mode lets several threads run an initializer at once but keeps only the first
     * result, so an initializer may run more than once. A new property needs a slot at its index,
     * even a null one, or every later slot misaligns.
     */
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 6)), null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 7)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 8)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 10)), null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 12)), null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 13)), null, null, null, null, null, null, null, null, null};
    /**
     * The backend the task is dispatched on. It is WORK_MANAGER when absent from decoded input.
     * launchRequest replaces it and clears workId when it is UIDT.
     */
    public final BackendType backend;
    public final boolean clearCheckpointOnRemoval;
    public final boolean deleteFileOnRemoval;
    /**
     * What the task should be doing, as opposed to executionState, which is what it is doing.
     * launchRequest sets RUNNING and withDispatchError sets PAUSED. statusTextOf treats PAUSED
     * here as paused whatever executionState holds.
     */
    public final DesiredState desiredState;
    public final String destinationTreeUri;
    public final String destinationUri;
    /**
     * An empty string, not null, means no error. Decoding defaults it to "", getStatusDetail
     * appends it only when non-empty, and launchRequest clears it.
     */
    public final String error;
    public final String etag;
    public final ExecutionState executionState;
    /**
     * Replaced by a random UUID string on each launchRequest and exposed through getOwnerTag.
     * withWorkId and withDispatchError keep it unchanged.
     */
    public final String executionToken;
    public final boolean finalizationPending;
    /**
     * rebuild always carries this through from the source task. Only construction, or copy with
     * mask1 bit 0 clear, gives it a new value.
     */
    public final long generation;
    public final boolean integrityVerified;
    /**
     * One of only two properties that may be null, the other being colorOSRequest. Decoding
     * defaults both to null, and hashCode maps null to 0 for each.
     */
    public final LazyHolder apiRequestInfo;
    public final DownloadOptions colorOSRequest;
    public final DownloadStatus status;
    public final Priority priority;
    public final NetworkType networkType;
    public final long speedLimit;
    public final long totalSize;
    public final long downloadedSize;
    public final long downloadSpeed;
    /**
     * Also serves as the update stamp read through getUpdatedAt. launchRequest, withWorkId and
     * withDispatchError always move it forward by at least 1 ms.
     */
    public final long lastUpdateTimeMs;
    public final long lastStoppedAt;

    public final boolean legacyCheckpoint;
    /**
     * When absent from decoded input this becomes the clock at decode time. Two decodes of the
     * same record a millisecond apart therefore differ here and compare unequal.
     */
    public final long startTimeMs;

    public final long activeDurationMs;
    public final long pauseTimeMs;
    public final long nextRetryAt;
    public final boolean resumable;
    public final boolean archived;
    /**
     * Set to -1, not 0, when absent from decoded input. copy can change it; rebuild keeps it.
     */
    public final int threadCount;
    public final int progress;
    public final int runtimeRetryCount;
    public final int retryCount;
    public final int networkRetryCount;
    /**
     * Set to -256 when absent from decoded input. rebuild takes it as an explicit argument, and
     * every caller in this class passes the current value through.
     */
    public final int lastStopReason;
    /**
     * Set to 3 when absent from decoded input. Neither copy nor rebuild has an argument for it, so
     * both keep the source task's value.
     */
    public final int maxRetryCount;
    public final int linkRefreshCount;
    /**
     * Set together with backend by launchRequest; 0 when absent from decoded input.
     */
    public final int jobId;

    /**
     * Required on decode together with fileName. hashCode dereferences it without a null check.
     */
    public final String url;
    public final String fileName;
    /**
     * Returned by getId. Every decoded record that lacked it gets "", so such tasks share that id.
     */
    public final String taskId;
    public final String md5Checksum;
    public final String sha256Checksum;
    public final String verificationAlgorithm;
    public final String temporaryFileName;
    public final String resourceId;
    public final String lastModified;
    public final String workId;

    /**
     * launchRequest resets it to USER unless the dispatch came from the system, in which case it
     * is kept.
     */
    public final PauseReason pauseReason;

    /**
     * Stores all 51 values exactly as given, with no defaults and no checks, then fills the alias
     * fields. The parameter order is the property index order used by the masks, by copy and by
     * the serializer slots.
     */
    public DownloadTask2(
        String url,
        String fileName,
        String taskId,
        DownloadStatus status, int progress,
        long totalSize,
        long downloadedSize,
        long downloadSpeed,
        long startTimeMs,
        long lastUpdateTimeMs,
        long activeDurationMs,
        long pauseTimeMs,
        int threadCount,
        boolean resumable,
        String error,
        Priority priority,
        NetworkType networkType,
        long speedLimit,
        String md5Checksum,
        int retryCount,
        int maxRetryCount,
        PauseReason pauseReason,
        LazyHolder apiRequestInfo,
        DownloadOptions colorOSRequest,
        String verificationAlgorithm,
        String destinationTreeUri,
        String destinationUri,
        String temporaryFileName,
        String resourceId,
        String etag,
        String lastModified,
        String workId,
        long generation,
        DesiredState desiredState,
        ExecutionState executionState,
        boolean archived,
        boolean legacyCheckpoint,
        boolean integrityVerified,
        boolean finalizationPending,
        boolean deleteFileOnRemoval,
        boolean clearCheckpointOnRemoval,
        BackendType backend,
        int jobId,
        String executionToken,
        int networkRetryCount,
        int runtimeRetryCount,
        int linkRefreshCount,
        long nextRetryAt,
        int lastStopReason,
        long lastStoppedAt,
        String sha256Checksum
    ) {
        this.url = url;
        this.fileName = fileName;
        this.taskId = taskId;
        this.status = status;
        this.progress = progress;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.downloadSpeed = downloadSpeed;
        this.startTimeMs = startTimeMs;
        this.lastUpdateTimeMs = lastUpdateTimeMs;
        this.activeDurationMs = activeDurationMs;
        this.pauseTimeMs = pauseTimeMs;
        this.threadCount = threadCount;
        this.resumable = resumable;
        this.error = error;
        this.priority = priority;
        this.networkType = networkType;
        this.speedLimit = speedLimit;
        this.md5Checksum = md5Checksum;
        this.retryCount = retryCount;
        this.maxRetryCount = maxRetryCount;
        this.pauseReason = pauseReason;
        this.apiRequestInfo = apiRequestInfo;
        this.colorOSRequest = colorOSRequest;
        this.verificationAlgorithm = verificationAlgorithm;
        this.destinationTreeUri = destinationTreeUri;
        this.destinationUri = destinationUri;
        this.temporaryFileName = temporaryFileName;
        this.resourceId = resourceId;
        this.etag = etag;
        this.lastModified = lastModified;
        this.workId = workId;
        this.generation = generation;
        this.desiredState = desiredState;
        this.executionState = executionState;
        this.archived = archived;
        this.legacyCheckpoint = legacyCheckpoint;
        this.integrityVerified = integrityVerified;
        this.finalizationPending = finalizationPending;
        this.deleteFileOnRemoval = deleteFileOnRemoval;
        this.clearCheckpointOnRemoval = clearCheckpointOnRemoval;
        this.backend = backend;
        this.jobId = jobId;
        this.executionToken = executionToken;
        this.networkRetryCount = networkRetryCount;
        this.runtimeRetryCount = runtimeRetryCount;
        this.linkRefreshCount = linkRefreshCount;
        this.nextRetryAt = nextRetryAt;
        this.lastStopReason = lastStopReason;
        this.lastStoppedAt = lastStoppedAt;
        this.sha256Checksum = sha256Checksum;
        // Must stay the last statement. initAliases reads the final fields, so called any earlier
        // it would copy their unset values (0, false or null).
        initAliases();
    }

    // Deserialization constructor: each bit of mask0/mask1 marks a property present in the input;
    // absent properties get their defaults, and url and fileName are required.
    public DownloadTask2(int mask0, int mask1,
        String url,
        String fileName,
        String taskId,
        DownloadStatus status, int progress,
        long totalSize,
        long downloadedSize,
        long downloadSpeed,
        long startTimeMs,
        long lastUpdateMs,
        long activeDurationMs,
        long pauseTimeMs,
        int threadCount,
        boolean resumable,
        String error,
        Priority priority,
        NetworkType networkType,
        long speedLimit,
        String md5Checksum,
        int retryCount,
        int maxRetryCount,
        PauseReason pauseReason,
        LazyHolder apiRequestInfo,
        DownloadOptions colorOSRequest,
        String verificationAlgorithm,
        String destinationTreeUri,
        String destinationUri,
        String temporaryFileName,
        String resourceId,
        String etag,
        String lastModified,
        String workId,
        long generation,
        DesiredState desiredState,
        ExecutionState executionState,
        boolean archived,
        boolean legacyCheckpoint,
        boolean integrityVerified,
        boolean finalizationPending,
        boolean deleteFileOnRemoval,
        boolean clearCheckpointOnRemoval,
        BackendType backend,
        int jobId,
        String executionToken,
        int networkRetryCount,
        int runtimeRetryCount,
        int linkRefreshCount,
        long nextRetryAt,
        int lastStopReason,
        long lastStoppedAt,
        String sha256Checksum
    ) {
        // Bits 0 and 1 of mask0 stand for url and fileName, and this check fails unless both are
        // set. Example: input with url only gives mask0 & 3 == 1, so word 0 yields missingBits 3 &
        // ~mask0 = 2. Only bit 1 is set, so the loop reports the element name at index 1.
        if ((mask0 & 3) != 3) {
            int[] mask = {mask0, mask1};
            // The required-property bits for each mask word: indices 0 and 1 in word 0, none in
            // word 1.
            int[] unmasked = {3, 0};
            SerialDescriptor descriptor = DownloadTaskSerializer.INSTANCE.getDescriptor();
            ArrayList missingFields = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                // Keeps the bits that are required but absent from the input. Word 1 always yields
                // 0 here because nothing in it is required.
                int missingBits = unmasked[index] & ~mask[index];
                if (missingBits != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missingBits & 1) != 0) {
                            // The property index is word * 32 + bit, the same numbering the
                            // descriptor uses for element names.
                            missingFields.add(descriptor.getElementName(index * 32 + bit));
                        }
                        // The unsigned shift feeds zeros in from the top, so each of the 32 bits
                        // is tested once and a set top bit is never repeated.
                        missingBits >>>= 1;
                    }
                }
            }
            // Reports every missing required name in a single exception, together with the
            // descriptor's serial name. The constructor therefore never completes with url or
            // fileName unset.
            throw new MissingFieldException(missingFields, descriptor.getSerialName());
        }
        // These two need no default branch, because the check above has already proved both bits
        // set.
        this.url = url;
        this.fileName = fileName;
        // Each pair that follows reads one bit. A set bit means the property was in the input, so
        // the argument is used. A clear bit means the argument is ignored and the default is
        // stored. Strings default to "" rather than null.
        if ((mask0 & 4) == 0) {
            this.taskId = "";
        } else {
            this.taskId = taskId;
        }
        if ((mask0 & 8) == 0) {
            this.status = DownloadStatus.PENDING;
        } else {
            this.status = status;
        }
        if ((mask0 & 16) == 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        if ((mask0 & 32) == 0) {
            this.totalSize = 0L;
        } else {
            this.totalSize = totalSize;
        }
        if ((mask0 & 64) == 0) {
            this.downloadedSize = 0L;
        } else {
            this.downloadedSize = downloadedSize;
        }
        if ((mask0 & 128) == 0) {
            this.downloadSpeed = 0L;
        } else {
            this.downloadSpeed = downloadSpeed;
        }
        if ((mask0 & 256) == 0) {
            // The only default computed at decode time rather than fixed: a record without this
            // property takes the current clock.
            this.startTimeMs = System.currentTimeMillis();
        } else {
            this.startTimeMs = startTimeMs;
        }
        if ((mask0 & 512) == 0) {
            this.lastUpdateTimeMs = 0L;
        } else {
            this.lastUpdateTimeMs = lastUpdateMs;
        }
        if ((mask0 & 1024) == 0) {
            this.activeDurationMs = 0L;
        } else {
            this.activeDurationMs = activeDurationMs;
        }
        if ((mask0 & 2048) == 0) {
            this.pauseTimeMs = 0L;
        } else {
            this.pauseTimeMs = pauseTimeMs;
        }
        if ((mask0 & 4096) == 0) {
            this.threadCount = -1;
        } else {
            this.threadCount = threadCount;
        }
        if ((mask0 & 8192) == 0) {
            // resumable defaults to true. Of the booleans in mask1, bits 3 to 7 default to false
            // and clearCheckpointOnRemoval (bit 8) to true.
            this.resumable = true;
        } else {
            this.resumable = resumable;
        }
        if ((mask0 & 16384) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }
        if ((32768 & mask0) == 0) {
            this.priority = Priority.NORMAL;
        } else {
            this.priority = priority;
        }
        if ((65536 & mask0) == 0) {
            this.networkType = NetworkType.ANY;
        } else {
            this.networkType = networkType;
        }
        if ((131072 & mask0) == 0) {
            this.speedLimit = 0L;
        } else {
            this.speedLimit = speedLimit;
        }
        if ((262144 & mask0) == 0) {
            this.md5Checksum = "";
        } else {
            this.md5Checksum = md5Checksum;
        }
        if ((524288 & mask0) == 0) {
            this.retryCount = 0;
        } else {
            this.retryCount = retryCount;
        }
        if ((1048576 & mask0) == 0) {
            // Three retries are allowed when the record does not say otherwise.
            this.maxRetryCount = 3;
        } else {
            this.maxRetryCount = maxRetryCount;
        }
        if ((2097152 & mask0) == 0) {
            this.pauseReason = PauseReason.USER;
        } else {
            this.pauseReason = pauseReason;
        }
        if ((4194304 & mask0) == 0) {
            // apiRequestInfo and colorOSRequest are the only properties whose default is null.
            this.apiRequestInfo = null;
        } else {
            this.apiRequestInfo = apiRequestInfo;
        }
        if ((8388608 & mask0) == 0) {
            this.colorOSRequest = null;
        } else {
            this.colorOSRequest = colorOSRequest;
        }
        if ((16777216 & mask0) == 0) {
            this.verificationAlgorithm = "";
        } else {
            this.verificationAlgorithm = verificationAlgorithm;
        }
        if ((33554432 & mask0) == 0) {
            this.destinationTreeUri = "";
        } else {
            this.destinationTreeUri = destinationTreeUri;
        }
        if ((67108864 & mask0) == 0) {
            this.destinationUri = "";
        } else {
            this.destinationUri = destinationUri;
        }
        if ((134217728 & mask0) == 0) {
            this.temporaryFileName = "";
        } else {
            this.temporaryFileName = temporaryFileName;
        }
        if ((268435456 & mask0) == 0) {
            this.resourceId = "";
        } else {
            this.resourceId = resourceId;
        }
        if ((536870912 & mask0) == 0) {
            this.etag = "";
        } else {
            this.etag = etag;
        }
        if ((1073741824 & mask0) == 0) {
            this.lastModified = "";
        } else {
            this.lastModified = lastModified;
        }
        // Integer.MIN_VALUE is bit 31 alone, which is index 31, workId, the last property held in
        // mask0.
        if ((mask0 & Integer.MIN_VALUE) == 0) {
            this.workId = "";
        } else {
            this.workId = workId;
        }
        // mask1 starts at index 32. Bit 0 is generation, and bit 18 (262144) is sha256Checksum,
        // index 50.
        if ((mask1 & 1) == 0) {
            this.generation = 0L;
        } else {
            this.generation = generation;
        }
        if ((mask1 & 2) == 0) {
            // A decoded task with neither state given starts with desiredState and executionState
            // both PAUSED.
            this.desiredState = DesiredState.PAUSED;
        } else {
            this.desiredState = desiredState;
        }
        if ((mask1 & 4) == 0) {
            this.executionState = ExecutionState.PAUSED;
        } else {
            this.executionState = executionState;
        }
        if ((mask1 & 8) == 0) {
            this.archived = false;
        } else {
            this.archived = archived;
        }
        if ((mask1 & 16) == 0) {
            this.legacyCheckpoint = false;
        } else {
            this.legacyCheckpoint = legacyCheckpoint;
        }
        if ((mask1 & 32) == 0) {
            this.integrityVerified = false;
        } else {
            this.integrityVerified = integrityVerified;
        }
        if ((mask1 & 64) == 0) {
            this.finalizationPending = false;
        } else {
            this.finalizationPending = finalizationPending;
        }
        if ((mask1 & 128) == 0) {
            this.deleteFileOnRemoval = false;
        } else {
            this.deleteFileOnRemoval = deleteFileOnRemoval;
        }
        if ((mask1 & 256) == 0) {
            this.clearCheckpointOnRemoval = true;
        } else {
            this.clearCheckpointOnRemoval = clearCheckpointOnRemoval;
        }
        if ((mask1 & 512) == 0) {
            // Decoded tasks that do not name a backend fall back to WORK_MANAGER.
            this.backend = BackendType.WORK_MANAGER;
        } else {
            this.backend = backend;
        }
        if ((mask1 & 1024) == 0) {
            this.jobId = 0;
        } else {
            this.jobId = jobId;
        }
        if ((mask1 & 2048) == 0) {
            this.executionToken = "";
        } else {
            this.executionToken = executionToken;
        }
        if ((mask1 & 4096) == 0) {
            this.networkRetryCount = 0;
        } else {
            this.networkRetryCount = networkRetryCount;
        }
        if ((mask1 & 8192) == 0) {
            this.runtimeRetryCount = 0;
        } else {
            this.runtimeRetryCount = runtimeRetryCount;
        }
        if ((mask1 & 16384) == 0) {
            this.linkRefreshCount = 0;
        } else {
            this.linkRefreshCount = linkRefreshCount;
        }
        if ((32768 & mask1) == 0) {
            this.nextRetryAt = 0L;
        } else {
            this.nextRetryAt = nextRetryAt;
        }
        if ((65536 & mask1) == 0) {
            // The default for a record without a stop reason is -256, not 0.
            this.lastStopReason = -256;
        } else {
            this.lastStopReason = lastStopReason;
        }
        if ((131072 & mask1) == 0) {
            this.lastStoppedAt = 0L;
        } else {
            this.lastStoppedAt = lastStoppedAt;
        }
        if ((262144 & mask1) == 0) {
            this.sha256Checksum = "";
        } else {
            this.sha256Checksum = sha256Checksum;
        }
        // The same final step as the primary constructor, taken only after every field is set.
        initAliases();
    }

    // Each bit set in mask0/mask1 takes that property from downloadTask2 instead of the matching argument;
    // properties without an argument are always taken from downloadTask2.
    public static DownloadTask2 copy(DownloadTask2 downloadTask2, String newUrl, String newTaskId, DownloadStatus downloadStatus, int newProgress, long newTotalSize, long newDownloadedSize, long newDownloadSpeed, long newLastUpdateTime, long newActiveDuration,
        int newThreadCount, String newError, PauseReason newPauseReason, DownloadOptions dOptions, String newVerificationAlgorithm, String newDestinationTreeUri, String newDestinationUri, String newTemporaryFileName, String newResourceId, String newEtag, String newLastModified, String newWorkId, long newGeneration,
        DesiredState dState, ExecutionState eState, boolean newArchived, boolean newIntegrityVerified, boolean newFinalizationPending, boolean newDeleteFileOnRemoval, boolean newClearCheckpointOnRemoval, BackendType backendType, int newJobId, String newExecutionToken,
        int newNetworkRetryCount, int newRuntimeRetryCount, int newLinkRefreshCount, long newNextRetryAt, int newLastStopReason, long newLastStoppedAt, int mask0, int mask1) {
        // Example: to change only progress, a caller passes the new value with every mask bit set
        // except mask0 bit 4 (value 16). Every other property then comes from downloadTask2, and
        // the other arguments are ignored.
        if ((mask0 & 1) != 0) {
            newUrl = downloadTask2.url;
        }
        String url = newUrl;
        // Index 1 has no argument, so fileName always comes from the source task and mask0 bit 1
        // has no effect.
        String fileName = downloadTask2.fileName;
        if ((mask0 & 4) != 0) {
            newTaskId = downloadTask2.taskId;
        }
        String taskId = newTaskId;
        if ((mask0 & 8) != 0) {
            downloadStatus = downloadTask2.status;
        }
        DownloadStatus status = downloadStatus;
        if ((mask0 & 16) != 0) {
            newProgress = downloadTask2.progress;
        }
        int progress = newProgress;
        if ((mask0 & 32) != 0) {
            newTotalSize = downloadTask2.totalSize;
        }
        long totalSize = newTotalSize;
        if ((mask0 & 64) != 0) {
            newDownloadedSize = downloadTask2.downloadedSize;
        }
        long downloadedSize = newDownloadedSize;
        if ((mask0 & 128) != 0) {
            newDownloadSpeed = downloadTask2.downloadSpeed;
        }
        long downloadSpeed = newDownloadSpeed;
        // startTimeMs (bit 8) has no argument, so every copy keeps the source task's start time.
        long startTime = downloadTask2.startTimeMs;
        if ((mask0 & 512) != 0) {
            newLastUpdateTime = downloadTask2.lastUpdateTimeMs;
        }
        long lastUpdateTime = newLastUpdateTime;
        if ((mask0 & 1024) != 0) {
            newActiveDuration = downloadTask2.activeDurationMs;
        }
        long activeDuration = newActiveDuration;
        // pauseTimeMs (bit 11) likewise comes only from the source task.
        long pauseTime = downloadTask2.pauseTimeMs;
        if ((mask0 & 4096) != 0) {
            newThreadCount = downloadTask2.threadCount;
        }
        int threadCount = newThreadCount;
        // resumable (bit 13) cannot be changed through copy.
        boolean resumable = downloadTask2.resumable;
        if ((mask0 & 16384) != 0) {
            newError = downloadTask2.error;
        }
        String error = newError;
        // Indices 15 to 20, priority through maxRetryCount, have no arguments. Their mask bits are
        // ignored, so retryCount and maxRetryCount cannot be reset through copy.
        Priority priority = downloadTask2.priority;
        NetworkType networkType = downloadTask2.networkType;
        long speedLimit = downloadTask2.speedLimit;
        String md5Checksum = downloadTask2.md5Checksum;
        int retryCount = downloadTask2.retryCount;
        int maxRetryCount = downloadTask2.maxRetryCount;
        if ((mask0 & 2097152) != 0) {
            newPauseReason = downloadTask2.pauseReason;
        }
        PauseReason pauseReason = newPauseReason;
        // apiRequestInfo (bit 22) is always the source task's object.
        LazyHolder apiRequestObj = downloadTask2.apiRequestInfo;
        if ((mask0 & 8388608) != 0) {
            dOptions = downloadTask2.colorOSRequest;
        }
        DownloadOptions colorOSRequest = dOptions;
        if ((mask0 & 16777216) != 0) {
            newVerificationAlgorithm = downloadTask2.verificationAlgorithm;
        }
        String verifyAlgo = newVerificationAlgorithm;
        if ((33554432 & mask0) != 0) {
            newDestinationTreeUri = downloadTask2.destinationTreeUri;
        }
        String destinationTreeUri = newDestinationTreeUri;
        if ((67108864 & mask0) != 0) {
            newDestinationUri = downloadTask2.destinationUri;
        }
        String destinationUri = newDestinationUri;
        if ((134217728 & mask0) != 0) {
            newTemporaryFileName = downloadTask2.temporaryFileName;
        }
        String tempFileName = newTemporaryFileName;
        if ((268435456 & mask0) != 0) {
            newResourceId = downloadTask2.resourceId;
        }
        String resourceId = newResourceId;
        if ((536870912 & mask0) != 0) {
            newEtag = downloadTask2.etag;
        }
        String etag = newEtag;
        if ((1073741824 & mask0) != 0) {
            newLastModified = downloadTask2.lastModified;
        }
        String lastModified = newLastModified;
        if ((mask0 & Integer.MIN_VALUE) != 0) {
            newWorkId = downloadTask2.workId;
        }
        String workId = newWorkId;
        if ((mask1 & 1) != 0) {
            newGeneration = downloadTask2.generation;
        }
        long generation = newGeneration;
        if ((mask1 & 2) != 0) {
            dState = downloadTask2.desiredState;
        }
        DesiredState desiredState = dState;
        if ((mask1 & 4) != 0) {
            eState = downloadTask2.executionState;
        }
        ExecutionState executionState = eState;
        if ((mask1 & 8) != 0) {
            newArchived = downloadTask2.archived;
        }
        boolean archived = newArchived;
        // legacyCheckpoint has no argument. It is true unless mask1 bit 4 (16) is set, in which
        // case the source task's value is kept. A copy with mask1 = 0 therefore yields true even
        // when downloadTask2 held false.
        boolean legacyCheckpoint = true;
        if ((mask1 & 16) != 0) {
            legacyCheckpoint = downloadTask2.legacyCheckpoint;
        }
        if ((mask1 & 32) != 0) {
            newIntegrityVerified = downloadTask2.integrityVerified;
        }
        boolean integrityVerified = newIntegrityVerified;
        if ((mask1 & 64) != 0) {
            newFinalizationPending = downloadTask2.finalizationPending;
        }
        boolean finalizationPending = newFinalizationPending;
        if ((mask1 & 128) != 0) {
            newDeleteFileOnRemoval = downloadTask2.deleteFileOnRemoval;
        }
        boolean deleteFileOnRemoval = newDeleteFileOnRemoval;
        if ((mask1 & 256) != 0) {
            newClearCheckpointOnRemoval = downloadTask2.clearCheckpointOnRemoval;
        }
        boolean clearCheckpointOnRemoval = newClearCheckpointOnRemoval;
        if ((mask1 & 512) != 0) {
            backendType = downloadTask2.backend;
        }
        BackendType backend = backendType;
        if ((mask1 & 1024) != 0) {
            newJobId = downloadTask2.jobId;
        }
        int jobId = newJobId;
        if ((mask1 & 2048) != 0) {
            newExecutionToken = downloadTask2.executionToken;
        }
        String executionToken = newExecutionToken;
        if ((mask1 & 4096) != 0) {
            newNetworkRetryCount = downloadTask2.networkRetryCount;
        }
        int networkRetryCount = newNetworkRetryCount;
        if ((mask1 & 8192) != 0) {
            newRuntimeRetryCount = downloadTask2.runtimeRetryCount;
        }
        int runtimeRetryCount = newRuntimeRetryCount;
        if ((mask1 & 16384) != 0) {
            newLinkRefreshCount = downloadTask2.linkRefreshCount;
        }
        int linkRefreshCount = newLinkRefreshCount;
        if ((32768 & mask1) != 0) {
            newNextRetryAt = downloadTask2.nextRetryAt;
        }
        long nextRetryAt = newNextRetryAt;
        if ((65536 & mask1) != 0) {
            newLastStopReason = downloadTask2.lastStopReason;
        }
        int lastStopReason = newLastStopReason;
        if ((mask1 & 131072) != 0) {
            newLastStoppedAt = downloadTask2.lastStoppedAt;
        }
        long lastStoppedAt = newLastStoppedAt;
        // sha256Checksum has no argument, so mask1 bit 18 is not read here.
        String sha256Checksum = downloadTask2.sha256Checksum;
        // The result is constructed through the imported DownloadTask class with the 51 values in
        // primary-constructor order. Swapping two same-typed values here would still compile and
        // would move data between properties.
        return new DownloadTask(url, fileName, taskId, status, progress, totalSize, downloadedSize, downloadSpeed, startTime, lastUpdateTime, activeDuration, pauseTime, threadCount, resumable, error, priority, networkType, speedLimit, md5Checksum, retryCount, maxRetryCount, pauseReason, apiRequestObj, colorOSRequest, verifyAlgo, destinationTreeUri, destinationUri, tempFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState, archived, legacyCheckpoint, integrityVerified, finalizationPending, deleteFileOnRemoval, clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, sha256Checksum);
    }

    /**
     * Compares all 51 properties in index order and returns false at the first mismatch. Strings
     * and the two nullable objects use Intrinsics.areEqual, which treats two nulls as equal;
     * primitives and enum constants use ==. The alias fields are not compared, since they only
     * mirror properties that are.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        boolean equal;
        boolean equal2;
        // instanceof accepts subclasses and the method is final, so any subclass instance that
        // matches in all 51 properties equals a DownloadTask2.
        if (obj instanceof DownloadTask2) {
            DownloadTask2 downloadTask2 = (DownloadTask2) obj;
            equal = Intrinsics.areEqual(this.url, downloadTask2.url);
            if (equal) {
                equal2 = Intrinsics.areEqual(this.fileName, downloadTask2.fileName);
                if (equal2) {
                    equal = Intrinsics.areEqual(this.taskId, downloadTask2.taskId);
                    if (equal) {
                        // Enum properties compare by identity, which is exact for enum constants.
                        if (this.status != downloadTask2.status) return false;
                    } else return false;
                    if (this.progress == downloadTask2.progress) {
                        if (this.totalSize == downloadTask2.totalSize) {
                            if (this.downloadedSize == downloadTask2.downloadedSize) {
                                if (this.downloadSpeed == downloadTask2.downloadSpeed) {
                                    if (this.startTimeMs == downloadTask2.startTimeMs) {
                                        if (this.lastUpdateTimeMs == downloadTask2.lastUpdateTimeMs) {
                                            if (this.activeDurationMs == downloadTask2.activeDurationMs) {
                                                if (this.pauseTimeMs == downloadTask2.pauseTimeMs) {
                                                    if (this.threadCount == downloadTask2.threadCount) {
                                                        if (this.resumable == downloadTask2.resumable) {
                                                            equal = Intrinsics.areEqual(this.error, downloadTask2.error);
                                                            if (equal) {
                                                                if (this.priority == downloadTask2.priority) {
                                                                    if (this.networkType == downloadTask2.networkType) {
                                                                        if (this.speedLimit == downloadTask2.speedLimit) {
                                                                            equal = Intrinsics.areEqual(this.md5Checksum, downloadTask2.md5Checksum);
                                                                            if (equal) {
                                                                                if (this.retryCount == downloadTask2.retryCount) {
                                                                                    if (this.maxRetryCount == downloadTask2.maxRetryCount) {
                                                                                        if (this.pauseReason == downloadTask2.pauseReason) {
                                                                                            equal = Intrinsics.areEqual(this.apiRequestInfo, downloadTask2.apiRequestInfo);
                                                                                            if (equal) {
                                                                                                equal = Intrinsics.areEqual(this.colorOSRequest, downloadTask2.colorOSRequest);
                                                                                                if (equal) {
                                                                                                    equal = Intrinsics.areEqual(this.verificationAlgorithm, downloadTask2.verificationAlgorithm);
                                                                                                    if (equal) {
                                                                                                        equal2 = Intrinsics.areEqual(this.destinationTreeUri, downloadTask2.destinationTreeUri);
                                                                                                        if (equal2) {
                                                                                                            equal = Intrinsics.areEqual(this.destinationUri, downloadTask2.destinationUri);
                                                                                                            if (equal) {
                                                                                                                equal = Intrinsics.areEqual(this.temporaryFileName, downloadTask2.temporaryFileName);
                                                                                                                if (equal) {
                                                                                                                    equal2 = Intrinsics.areEqual(this.resourceId, downloadTask2.resourceId);
                                                                                                                    if (equal2) {
                                                                                                                        equal = Intrinsics.areEqual(this.etag, downloadTask2.etag);
                                                                                                                        if (equal) {
                                                                                                                            equal = Intrinsics.areEqual(this.lastModified, downloadTask2.lastModified);
                                                                                                                            if (equal) {
                                                                                                                                equal = Intrinsics.areEqual(this.workId, downloadTask2.workId);
                                                                                                                                if (equal) {
                                                                                                                                    if (this.generation == downloadTask2.generation) {
                                                                                                                                        if (this.desiredState == downloadTask2.desiredState) {
                                                                                                                                            if (this.executionState == downloadTask2.executionState) {
                                                                                                                                                if (this.archived == downloadTask2.archived) {
                                                                                                                                                    if (this.legacyCheckpoint == downloadTask2.legacyCheckpoint) {
                                                                                                                                                        if (this.integrityVerified == downloadTask2.integrityVerified) {
                                                                                                                                                            if (this.finalizationPending == downloadTask2.finalizationPending) {
                                                                                                                                                                if (this.deleteFileOnRemoval == downloadTask2.deleteFileOnRemoval) {
                                                                                                                                                                    if (this.clearCheckpointOnRemoval == downloadTask2.clearCheckpointOnRemoval) {
                                                                                                                                                                        if (this.backend == downloadTask2.backend) {
                                                                                                                                                                            if (this.jobId == downloadTask2.jobId) {
                                                                                                                                                                                equal2 = Intrinsics.areEqual(this.executionToken, downloadTask2.executionToken);
                                                                                                                                                                                if (equal2) {
                                                                                                                                                                                    if (this.networkRetryCount == downloadTask2.networkRetryCount) {
                                                                                                                                                                                        if (this.runtimeRetryCount == downloadTask2.runtimeRetryCount) {
                                                                                                                                                                                            if (this.linkRefreshCount == downloadTask2.linkRefreshCount) {
                                                                                                                                                                                                if (this.nextRetryAt == downloadTask2.nextRetryAt) {
                                                                                                                                                                                                    if (this.lastStopReason == downloadTask2.lastStopReason) {
                                                                                                                                                                                                        if (this.lastStoppedAt == downloadTask2.lastStoppedAt) {
                                                                                                                                                                                                            equal = Intrinsics.areEqual(this.sha256Checksum, downloadTask2.sha256Checksum);
                                                                                                                                                                                                            if (equal) return true;
                                                                                                                                                                                                            else return false;
                                                                                                                                                                                                        } else return false;
                                                                                                                                                                                                    } else return false;
                                                                                                                                                                                                } else return false;
                                                                                                                                                                                            } else return false;
                                                                                                                                                                                        } else return false;
                                                                                                                                                                                    } else return false;
                                                                                                                                                                                } else return false;
                                                                                                                                                                            } else return false;
                                                                                                                                                                        } else return false;
                                                                                                                                                                    } else return false;
                                                                                                                                                                } else return false;
                                                                                                                                                            } else return false;
                                                                                                                                                        } else return false;
                                                                                                                                                    } else return false;
                                                                                                                                                } else return false;
                                                                                                                                            } else return false;
                                                                                                                                        } else return false;
                                                                                                                                    } else return false;
                                                                                                                                } else return false;
                                                                                                                            } else return false;
                                                                                                                        } else return false;
                                                                                                                    } else return false;
                                                                                                                } else return false;
                                                                                                            } else return false;
                                                                                                        } else return false;
                                                                                                    } else return false;
                                                                                                } else return false;
                                                                                            } else return false;
                                                                                        } else return false;
                                                                                    } else return false;
                                                                                } else return false;
                                                                            } else return false;
                                                                        } else return false;
                                                                    } else return false;
                                                                } else return false;
                                                            } else return false;
                                                        } else return false;
                                                    } else return false;
                                                } else return false;
                                            } else return false;
                                        } else return false;
                                    } else return false;
                                } else return false;
                            } else return false;
                        } else return false;
                    } else return false;
                }
                // Reached when url matched but fileName differs.
                return false;
            }
            // Reached when url differs.
            return false;
        } else return false;
    }

    /**
     * Folds in every property that equals compares, in the same order, so equal tasks hash alike.
     * Each step multiplies by 31, either inline as (hash + result) * 31 or through the 31 passed
     * to a Hashing helper. int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Starts from url, then folds in fileName and taskId. url, status and the other
        // non-nullable properties are dereferenced directly, so this requires them to be non-null.
        int result = Hashing.combine(Hashing.combine(this.url.hashCode() * 31, 31, this.fileName), 31, this.taskId);
        result = (this.status.hashCode() + result) * 31;
        result = Hashing.combineInt(this.progress, result, 31);
        result = Hashing.combineLong(this.totalSize, result, 31);
        result = Hashing.combineLong(this.downloadedSize, result, 31);
        result = Hashing.combineLong(this.downloadSpeed, result, 31);
        result = Hashing.combineLong(this.startTimeMs, result, 31);
        result = Hashing.combineLong(this.lastUpdateTimeMs, result, 31);
        result = Hashing.combineLong(this.activeDurationMs, result, 31);
        result = Hashing.combineLong(this.pauseTimeMs, result, 31);
        result = Hashing.combine(Hashing.combine(Hashing.combineInt(this.threadCount, result, 31), 31, this.resumable), 31, this.error);
        result = (this.priority.hashCode() + result) * 31;
        result = (this.networkType.hashCode() + result) * 31;
        result = Hashing.combine(Hashing.combineLong(this.speedLimit, result, 31), 31, this.md5Checksum);
        result = Hashing.combineInt(this.retryCount, result, 31);
        result = Hashing.combineInt(this.maxRetryCount, result, 31);
        result = (this.pauseReason.hashCode() + result) * 31;
        final LazyHolder apiRequestInfo = this.apiRequestInfo;
        // Only this property and colorOSRequest are null-checked here; a null contributes 0.
        result = (result + (apiRequestInfo == null ? 0 : apiRequestInfo.hashCode())) * 31;
        final DownloadOptions colorOSRequest = this.colorOSRequest;
        result = (result + (colorOSRequest != null ? colorOSRequest.hashCode() : 0)) * 31;
        result = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(result, 31, this.verificationAlgorithm), 31, this.destinationTreeUri), 31, this.destinationUri), 31, this.temporaryFileName), 31, this.resourceId), 31, this.etag), 31, this.lastModified), 31, this.workId);
        result = Hashing.combineLong(this.generation, result, 31);
        result = (this.desiredState.hashCode() + result) * 31;
        result = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine((this.executionState.hashCode() + result) * 31, 31, this.archived), 31, this.legacyCheckpoint), 31, this.integrityVerified), 31, this.finalizationPending), 31, this.deleteFileOnRemoval), 31, this.clearCheckpointOnRemoval);
        result = (this.backend.hashCode() + result) * 31;
        result = Hashing.combine(Hashing.combineInt(this.jobId, result, 31), 31, this.executionToken);
        result = Hashing.combineInt(this.networkRetryCount, result, 31);
        result = Hashing.combineInt(this.runtimeRetryCount, result, 31);
        result = Hashing.combineInt(this.linkRefreshCount, result, 31);
        result = Hashing.combineLong(this.nextRetryAt, result, 31);
        result = Hashing.combineInt(this.lastStopReason, result, 31);
        result = Hashing.combineLong(this.lastStoppedAt, result, 31);
        // The last property is added without a further multiply by 31.
        return this.sha256Checksum.hashCode() + result;
    }

    /**
     * The output starts with "DownloadTask(" and labels startTimeMs, lastUpdateTimeMs,
     * activeDurationMs and pauseTimeMs without the Ms suffix. The alias fields are not printed.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DownloadTask(url=");
        sb.append(this.url);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", totalSize=");
        sb.append(this.totalSize);
        sb.append(", downloadedSize=");
        sb.append(this.downloadedSize);
        sb.append(", downloadSpeed=");
        sb.append(this.downloadSpeed);
        sb.append(", startTime=");
        sb.append(this.startTimeMs);
        sb.append(", lastUpdateTime=");
        sb.append(this.lastUpdateTimeMs);
        sb.append(", activeDuration=");
        sb.append(this.activeDurationMs);
        sb.append(", pauseTime=");
        sb.append(this.pauseTimeMs);
        sb.append(", threadCount=");
        sb.append(this.threadCount);
        sb.append(", resumable=");
        sb.append(this.resumable);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", networkType=");
        sb.append(this.networkType);
        sb.append(", speedLimit=");
        sb.append(this.speedLimit);
        sb.append(", md5Checksum=");
        sb.append(this.md5Checksum);
        sb.append(", retryCount=");
        sb.append(this.retryCount);
        sb.append(", maxRetryCount=");
        sb.append(this.maxRetryCount);
        sb.append(", pauseReason=");
        sb.append(this.pauseReason);
        sb.append(", apiRequestInfo=");
        sb.append(this.apiRequestInfo);
        sb.append(", colorOSRequest=");
        sb.append(this.colorOSRequest);
        sb.append(", verificationAlgorithm=");
        sb.append(this.verificationAlgorithm);
        sb.append(", destinationTreeUri=");
        sb.append(this.destinationTreeUri);
        sb.append(", destinationUri=");
        sb.append(this.destinationUri);
        sb.append(", temporaryFileName=");
        sb.append(this.temporaryFileName);
        sb.append(", resourceId=");
        sb.append(this.resourceId);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", workId=");
        sb.append(this.workId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", desiredState=");
        sb.append(this.desiredState);
        sb.append(", executionState=");
        sb.append(this.executionState);
        sb.append(", archived=");
        sb.append(this.archived);
        sb.append(", legacyCheckpoint=");
        sb.append(this.legacyCheckpoint);
        sb.append(", integrityVerified=");
        sb.append(this.integrityVerified);
        sb.append(", finalizationPending=");
        sb.append(this.finalizationPending);
        sb.append(", deleteFileOnRemoval=");
        sb.append(this.deleteFileOnRemoval);
        sb.append(", clearCheckpointOnRemoval=");
        sb.append(this.clearCheckpointOnRemoval);
        sb.append(", backend=");
        sb.append(this.backend);
        sb.append(", jobId=");
        sb.append(this.jobId);
        sb.append(", executionToken=");
        sb.append(this.executionToken);
        sb.append(", networkRetryCount=");
        sb.append(this.networkRetryCount);
        sb.append(", runtimeRetryCount=");
        sb.append(this.runtimeRetryCount);
        sb.append(", linkRefreshCount=");
        sb.append(this.linkRefreshCount);
        sb.append(", nextRetryAt=");
        sb.append(this.nextRetryAt);
        sb.append(", lastStopReason=");
        sb.append(this.lastStopReason);
        sb.append(", lastStoppedAt=");
        sb.append(this.lastStoppedAt);
        sb.append(", sha256Checksum=");
        sb.append(this.sha256Checksum);
        sb.append(")");
        return sb.toString();
    }


    // ---- Added: the same properties under the names other files read them by ----

    /** $childSerializers under the name DownloadTaskSerializer uses. */
    public static final Lazy[] serializers = $childSerializers;

    /** activeDurationMs. */
    public long activeDuration;
    /** colorOSRequest, under its stored element name. */
    public DownloadOptions colorOSC17Request;
    /** archived: a task moved to the history is gone from the active list. */
    public boolean deleted;
    /** generation: every pause and removal starts a new one. */
    public long pauseCount;
    /** lastUpdateTimeMs. */
    public long lastUpdateTime;
    /** pauseTimeMs. */
    public long pauseTime;
    /** startTimeMs. */
    public long startTime;

    /**
     * Copies seven properties into the mutable alias fields once. A later assignment to an alias
     * does not reach the final field, and equals, hashCode and toString never see it.
     */
    private void initAliases() {
        this.activeDuration = this.activeDurationMs;
        this.colorOSC17Request = this.colorOSRequest;
        this.deleted = this.archived;
        this.pauseCount = this.generation;
        this.lastUpdateTime = this.lastUpdateTimeMs;
        this.pauseTime = this.pauseTimeMs;
        this.startTime = this.startTimeMs;
    }

    /**
     * copy with loosely typed enum arguments: the callers pass the states under several names
     * (DownloadStatus, DesiredState, ExecutionState, and StopReason for a stop by the system).
     */
    public static DownloadTask2 copy$default(DownloadTask2 task, String url, String taskId, Object status, int progress,
            long totalSize, long downloadedSize, long downloadSpeed, long lastUpdateTime, long activeDuration,
            int threadCount, String error, Object pauseReason, Object colorOSRequest, String verificationAlgorithm,
            String destinationTreeUri, String destinationUri, String temporaryFileName, String resourceId, String etag,
            String lastModified, String workId, long generation, Object desiredState, Object executionState,
            boolean archived, boolean integrityVerified, boolean finalizationPending, boolean deleteFileOnRemoval,
            boolean clearCheckpointOnRemoval, Object backend, int jobId, String executionToken, int networkRetryCount,
            int runtimeRetryCount, int linkRefreshCount, long nextRetryAt, int lastStopReason, long lastStoppedAt,
            int mask0, int mask1) {
        // Each Object argument is cast to the type copy expects. A value of another type throws
        // ClassCastException even when its mask bit says the source task's value is kept, while
        // null passes every cast. Only executionState goes through toExecutionState, which also
        // accepts other enums.
        return copy(task, url, taskId, (DownloadStatus) status, progress, totalSize, downloadedSize, downloadSpeed,
                lastUpdateTime, activeDuration, threadCount, error, (PauseReason) pauseReason,
                (DownloadOptions) colorOSRequest, verificationAlgorithm, destinationTreeUri, destinationUri,
                temporaryFileName, resourceId, etag, lastModified, workId, generation, (DesiredState) desiredState,
                toExecutionState(executionState), archived, integrityVerified, finalizationPending, deleteFileOnRemoval,
                clearCheckpointOnRemoval, (BackendType) backend, jobId, executionToken, networkRetryCount,
                runtimeRetryCount, linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, mask0, mask1);
    }

    /** An execution state given as ExecutionState, or as a StopReason (INTERRUPTED: stopped by the system). */
    public static ExecutionState toExecutionState(Object state) {
        // null and ExecutionState values pass through unchanged.
        if (state == null || state instanceof ExecutionState) {
            return (ExecutionState) state;
        }
        // Any other value must be an enum; a non-enum object fails this cast with
        // ClassCastException. The mapping uses only the constant's name, whichever enum it belongs
        // to.
        String name = ((Enum) state).name();
        switch (name) {
            case "INTERRUPTED":
            case "SYSTEM":
            case "CONSTRAINTS":
            case "TIMEOUT":
                // These four names all map to WAITING_SYSTEM.
                return ExecutionState.WAITING_SYSTEM;
            case "USER":
                // USER maps to PAUSED, so PauseReason.USER, for example, becomes PAUSED.
                return ExecutionState.PAUSED;
            default:
                // Any other name must match an ExecutionState constant. A constant named QUEUED
                // from another enum becomes ExecutionState.QUEUED, while an unknown name makes
                // valueOf throw IllegalArgumentException.
                return ExecutionState.valueOf(name);
        }
    }

    // ---- Added: the names the Kotlin files read and the copies they make ----

    public final String getId() {
        // This is taskId, which is "" for decoded input that lacked it.
        return taskId;
    }

    /** The time of the last change: the store compares it to apply an update only to the copy it read. */
    public final long getUpdatedAt() {
        return lastUpdateTimeMs;
    }

    public final String getTitle() {
        // Returns the same value as getLegacyTaskId, since both return fileName.
        return fileName;
    }

    public final long getDownloadedBytes() {
        return downloadedSize;
    }

    public final long getTotalBytes() {
        return totalSize;
    }

    public final long getSpeed() {
        return downloadSpeed;
    }

    public final boolean getClearCheckpoints() {
        // The same flag as clearCheckpointOnRemoval, which is true by default on decode.
        return clearCheckpointOnRemoval;
    }

    /** A legacy checkpoint was kept under the task's old key, the file name. */
    public final String getLegacyTaskId() {
        return fileName;
    }

    /** The work or job run that owns the task now. */
    public final String getOwnerTag() {
        return executionToken;
    }

    /** The text a notification shows for the task's state. */
    public final String getStatusText() {
        // Delegates to statusTextOf, so the branch order lives in one place.
        return statusTextOf(this);
    }

    /** One line on the state, for diagnostics. */
    public final String getStatusDetail() {
        // Joins status, desiredState and executionState with "/", then appends a space and error
        // only when error is non-empty. error must not be null here, since isEmpty is called on
        // it.
        return status + "/" + desiredState + "/" + executionState + (error.isEmpty() ? "" : " " + error);
    }

    /**
     * The task as dispatch leaves it: queued on the chosen backend with a new execution token;
     * a dispatch of a task the system stopped keeps its pause reason.
     */
    public final DownloadTask2 launchRequest(boolean fromSystem, BackendType backend, int jobId) {
        // The stamp rises even when the clock has not moved or has gone back. With
        // lastUpdateTimeMs at 1000 and the clock reading 995 or 1000, now becomes 1001; with the
        // clock at 1500 it is 1500.
        long now = Math.max(System.currentTimeMillis(), lastUpdateTimeMs + 1L);
        // Clears error and draws a random UUID as the new execution token. workId is emptied when
        // the backend is UIDT and kept for any other backend. lastStopReason is passed through,
        // and rebuild keeps the retry counts and generation.
        return rebuild(this, DownloadStatus2.WAITING, fromSystem ? pauseReason : PauseReason.USER,
                DesiredState.RUNNING, ExecutionState.QUEUED, backend, jobId, java.util.UUID.randomUUID().toString(),
                backend == BackendType.UIDT ? "" : workId, "", now, lastStopReason);
    }

    /** The task with the WorkManager work id its run was enqueued under. */
    public final DownloadTask2 withWorkId(java.util.UUID id) {
        // Changes only workId and the update stamp, which rises under the same max rule as in
        // launchRequest. All states, the backend, jobId and the token stay.
        return rebuild(this, status, pauseReason, desiredState, executionState, backend, jobId,
                executionToken, id.toString(), error, Math.max(System.currentTimeMillis(), lastUpdateTimeMs + 1L),
                lastStopReason);
    }

    public final DownloadTask2 withWorkId(String id) {
        // UUID.fromString throws IllegalArgumentException on a malformed id. A valid one is stored
        // in UUID.toString form, so uppercase hex digits come out lowercase.
        return withWorkId(java.util.UUID.fromString(id));
    }

    /** The task after its dispatch failed: failed, with the error's message. */
    public final DownloadTask2 withDispatchError(Throwable error) {
        // Falls back to toString when the throwable has no message. For a throwable built without
        // a message that is just its class name, e.g. "java.lang.IllegalStateException".
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        // Sets status to FAILED, desiredState to PAUSED and executionState to FAILED. backend,
        // jobId, executionToken and workId are kept, and the stamp rises under the usual max rule.
        return rebuild(this, DownloadStatus2.FAILED, pauseReason, DesiredState.PAUSED,
                ExecutionState.FAILED, backend, jobId, executionToken, workId, message,
                Math.max(System.currentTimeMillis(), lastUpdateTimeMs + 1L), lastStopReason);
    }

    /** A copy with the state fields given and everything else kept. */
    static DownloadTask2 rebuild(DownloadTask2 t, DownloadStatus status, PauseReason pauseReason, DesiredState desiredState,
            ExecutionState executionState, BackendType backend, int jobId, String executionToken, String workId,
            String error, long updatedAt, int lastStopReason) {
        // Builds through the DownloadTask constructor like copy, but without masks. The eleven
        // value arguments replace status, pauseReason, desiredState, executionState, backend,
        // jobId, executionToken, workId, error, lastUpdateTimeMs and lastStopReason. Every other
        // property, including generation, the retry counts and legacyCheckpoint, is taken from t.
        return new DownloadTask(t.url, t.fileName, t.taskId, status, t.progress, t.totalSize, t.downloadedSize,
                t.downloadSpeed, t.startTimeMs, updatedAt, t.activeDurationMs, t.pauseTimeMs, t.threadCount, t.resumable,
                error, t.priority, t.networkType, t.speedLimit, t.md5Checksum, t.retryCount, t.maxRetryCount, pauseReason,
                t.apiRequestInfo, t.colorOSRequest, t.verificationAlgorithm, t.destinationTreeUri, t.destinationUri,
                t.temporaryFileName, t.resourceId, t.etag, t.lastModified, workId, t.generation, desiredState,
                executionState, t.archived, t.legacyCheckpoint, t.integrityVerified, t.finalizationPending,
                t.deleteFileOnRemoval, t.clearCheckpointOnRemoval, backend, jobId, executionToken, t.networkRetryCount,
                t.runtimeRetryCount, t.linkRefreshCount, t.nextRetryAt, lastStopReason, t.lastStoppedAt, t.sha256Checksum);
    }

    /** The short state text of a notification: "下载中 N%", "已暂停 N%", ... */
    static String statusTextOf(DownloadTask2 t) {
        // The branch order settles overlaps. Completion is checked first, on either status or
        // executionState, so an executionState of COMPLETED shows the completion text even when
        // status is FAILED.
        if (t.status == DownloadStatus2.COMPLETED || t.executionState == ExecutionState.COMPLETED) {
            return "下载完成";
        }
        // A FAILED status takes precedence over a PAUSED desiredState. withDispatchError sets
        // both, and this branch gives such a task the failure text.
        if (t.status == DownloadStatus2.FAILED) {
            return "下载失败";
        }
        // A desired PAUSED takes precedence over executionState. A task still VERIFYING after a
        // pause request shows the paused text with its progress, e.g. progress 40 gives the paused
        // text followed by "40%".
        if (t.desiredState == DesiredState.PAUSED) {
            return "已暂停 " + t.progress + "%";
        }
        // Only from here on does executionState choose the text. QUEUED and WAITING_SYSTEM share
        // one text, so a task just queued by launchRequest and one stopped by the system look the
        // same.
        switch (t.executionState) {
            case VERIFYING:
                return "正在校验";
            case FINALIZING:
                return "正在保存";
            case WAITING_NETWORK:
                return "等待网络";
            case WAITING_SYSTEM:
            case QUEUED:
                return "等待下载";
            case RETRYING:
                return "正在重试";
            default:
                // Every other executionState shows the active text followed by the progress
                // percentage.
                return "下载中 " + t.progress + "%";
        }
    }
}
