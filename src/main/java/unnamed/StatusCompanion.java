package unnamed;

/** Companion of DownloadStatus2: hands out its serializer. */
public final class StatusCompanion {
    public final Serializer serializer() {
        return (Serializer) DownloadStatus2.serializerLazy.getValue();
    }
}
