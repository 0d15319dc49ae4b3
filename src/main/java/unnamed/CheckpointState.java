package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * The checkpoint of a partition download (PartitionDownloadCheckpoint): the signature of the
 * partition's metadata, its size, the indices of the operations already written, and the target.
 */
public final class CheckpointState {
    public static final CheckpointStateHolder Companion = new CheckpointStateHolder();
    /** Element serializers by index: 2 is the list of operation indices. */
    public static final Lazy[] lazySerializers = {null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 1)), null};

    public final String metadataSignature;
    public final long totalSize;
    public final List<Integer> completedOperations;
    public final String targetUri;

    public CheckpointState(String metadataSignature, long totalSize, List<Integer> completedOperations, String targetUri) {
        this.metadataSignature = metadataSignature;
        this.totalSize = totalSize;
        this.completedOperations = completedOperations;
        this.targetUri = targetUri;
    }

    /** Deserialization: bits 0 and 1 (signature, size) are required; the others default to empty. */
    public CheckpointState(int seen, String metadataSignature, long totalSize, List completedOperations, String targetUri) {
        if ((seen & 3) != 3) {
            throw new kotlinx.serialization.MissingFieldException(
                    (seen & 1) == 0 ? "metadataSignature" : "totalSize",
                    PartitionDownloadCheckpointSerializer.INSTANCE.getDescriptor().getSerialName());
        }
        this.metadataSignature = metadataSignature;
        this.totalSize = totalSize;
        this.completedOperations = (seen & 4) != 0 ? completedOperations : Collections.emptyList();
        this.targetUri = (seen & 8) != 0 ? targetUri : "";
    }

    public String getMetadataSignature() {
        return metadataSignature;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public List<Integer> getCompletedOperations() {
        return completedOperations;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public static KSerializer<CheckpointState> serializer() {
        return (KSerializer<CheckpointState>) (Object) PartitionDownloadCheckpointSerializer.INSTANCE;
    }

    /** The metadata signature, as the partition downloader calls it. */
    public String getFingerprint() {
        return metadataSignature;
    }
}
