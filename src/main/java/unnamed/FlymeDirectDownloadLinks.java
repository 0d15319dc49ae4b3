package unnamed;

/** The direct download links of a Flyme package: full and incremental URL and the server's message. */
public final class FlymeDirectDownloadLinks {
    public final String incrementalUrl;
    public final String fullUrl;
    public final String message;

    /** Bits 1, 2 and 4 of seen mark the fields present; missing ones are "". */
    public FlymeDirectDownloadLinks(int seen, String incrementalUrl, String fullUrl, String message) {
        this.incrementalUrl = (seen & 1) != 0 ? incrementalUrl : "";
        this.fullUrl = (seen & 2) != 0 ? fullUrl : "";
        this.message = (seen & 4) != 0 ? message : "";
    }

    @Override
    public String toString() {
        return "FlymeDirectDownloadLinks(incrementalUrl=" + incrementalUrl + ", fullUrl=" + fullUrl + ", message=" + message + ")";
    }
}
