/*
 * Serializable enum of six task statuses that the migration reads from old JSON task records; its
 * serializer is built lazily in PUBLICATION mode on first use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
@Serializable
public enum DownloadStatus2 implements DownloadStatus, DesiredState {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    WAITING;

    public static final StatusCompanion Companion = new StatusCompanion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit((byte) 5));
}
