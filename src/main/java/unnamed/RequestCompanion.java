package unnamed;

/** Companion of ColorOSDownloadRequest: hands out its serializer. */
public final class RequestCompanion {
    public final DownloadOptionsSerializer serializer() {
        return DownloadOptionsSerializer.INSTANCE;
    }
}
