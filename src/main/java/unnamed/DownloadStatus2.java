package unnamed;

@SerialModel
public enum DownloadStatus2 {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    WAITING;

    public static final StatusCompanion Companion = new StatusCompanion();
    public static final LazyValue serializerLazy = Lazies.create(LazyMode.PUBLICATION, new SerializerInit((byte) 5));
}
