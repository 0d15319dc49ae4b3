package unnamed;

/** Companion of CheckpointState: hands out its serializer. */
public final class CheckpointStateHolder {
    public final PartitionDownloadCheckpointSerializer serializer() {
        return PartitionDownloadCheckpointSerializer.INSTANCE;
    }
}
