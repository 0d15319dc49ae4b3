/*
 * Holds the links, file ids and message from a ColorOS package download answer. The constructor
 * swaps in an empty string for each field whose presence bit is clear. The DownloadLinks and
 * TokenResponse accessors, equals, hashCode and toString then read the stored fields as they are.
 */
package unnamed;

/**
 * The download links of a ColorOS package (api/coloros/directDownload and download): full and
 * incremental URL, their file ids and the server's message. Missing fields are "".
 */
public final class ColorOSDownloadLinks implements DownloadLinks, TokenResponse {
    public final String incrementalUrl;
    public final String fullUrl;
    public final String incrementalFileId;
    public final String fullFileId;
    public final String message;

    /** Bits 1, 2, 4, 8 and 16 of seen mark the fields present, in this order. */
    public ColorOSDownloadLinks(int seen, String incrementalUrl, String fullUrl, String incrementalFileId, String fullFileId,
            String message) {
        // Example: seen 3 (bits 1 and 2) keeps both URLs and stores "" for both file ids and the
        // message. A set bit keeps the argument exactly as passed.
        this.incrementalUrl = (seen & 1) != 0 ? incrementalUrl : "";
        this.fullUrl = (seen & 2) != 0 ? fullUrl : "";
        this.incrementalFileId = (seen & 4) != 0 ? incrementalFileId : "";
        this.fullFileId = (seen & 8) != 0 ? fullFileId : "";
        this.message = (seen & 16) != 0 ? message : "";
    }

    /**
     * An answer that lacked this link yields the empty string here.
     */
    @Override
    public String fullLink() {
        return fullUrl;
    }

    @Override
    public String incrementalLink() {
        return incrementalUrl;
    }

    @Override
    public String messageText() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColorOSDownloadLinks)) {
            return false;
        }
        ColorOSDownloadLinks links = (ColorOSDownloadLinks) other;
        // Equality and the hash cover all five fields, the file ids included, although the
        // accessors expose only the two URLs and the message.
        return incrementalUrl.equals(links.incrementalUrl) && fullUrl.equals(links.fullUrl)
                && incrementalFileId.equals(links.incrementalFileId) && fullFileId.equals(links.fullFileId)
                && message.equals(links.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(incrementalUrl, fullUrl, incrementalFileId, fullFileId, message);
    }

    @Override
    public String toString() {
        return "ColorOSDownloadLinks(incrementalUrl=" + incrementalUrl + ", fullUrl=" + fullUrl + ", incrementalFileId="
                + incrementalFileId + ", fullFileId=" + fullFileId + ", message=" + message + ")";
    }
}
