package unnamed;

/** Companion of DownloadTask2 (the stored download task): hands out its serializer. */
public final class DownloadTaskCompanion {
    public final DownloadTaskSerializer serializer() {
        return DownloadTaskSerializer.INSTANCE;
    }
}
