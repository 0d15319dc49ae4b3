package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Where the running side of a download task stands. The declaration order is relied on:
 * UpdateUiKt2.updateDownloadState shows ordinals 0 and 3 to 5 as waiting, 10 as completed and 11
 * as failed.
 */
public enum ExecutionState implements WaitReason {
    QUEUED,
    RESOLVING,
    TRANSFERRING,
    WAITING_NETWORK,
    WAITING_SYSTEM,
    RETRYING,
    VERIFYING,
    FINALIZING,
    PAUSED,
    REMOVING,
    COMPLETED,
    FAILED;

    public static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerializerAdapter.forEnum(ExecutionState.class));
}
