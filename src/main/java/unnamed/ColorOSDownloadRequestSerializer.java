package unnamed;

/** ColorOSDownloadRequest's serializer under the name its class names it (DownloadOptionsSerializer). */
public final class ColorOSDownloadRequestSerializer {
    public static final DownloadOptionsSerializer INSTANCE = DownloadOptionsSerializer.INSTANCE;

    private ColorOSDownloadRequestSerializer() {
    }
}
