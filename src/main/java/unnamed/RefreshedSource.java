package unnamed;

/** A download link resolved again: the URL and the session that goes with it (or null). */
public final class RefreshedSource {
    public final String url;
    public final DownloadInfo info;

    public RefreshedSource(String url, DownloadInfo info) {
        this.url = url;
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public DownloadInfo getInfo() {
        return info;
    }

    /** The session, as the partition downloader calls it. */
    public DownloadInfo getCredentials() {
        return info;
    }
}
