package unnamed;

/** Companion of DownloadTokenRequest: hands out its serializer. */
public final class DownloadTokenRequestCompanion {
    public final DownloadTokenRequestSerializer serializer() {
        return DownloadTokenRequestSerializer.INSTANCE;
    }
}
