package unnamed;

/** The download links the ColorOS download API answers with (ColorOSDownloadLinks). */
public interface DownloadLinks {
    /** The type's serializer, as the service converters look it up. */
    Companion Companion = new Companion();

    String fullLink();

    String incrementalLink();

    String messageText();

    final class Companion {
        public ColorOSDownloadLinksSerializer serializer() {
            return ColorOSDownloadLinksSerializer.INSTANCE;
        }
    }
}
