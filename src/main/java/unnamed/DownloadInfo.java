package unnamed;

/**
 * Two uses of one small record. As the app's own update (version.json): version code and name, the
 * update URL, the changelog and the publish date. As the session of a download link: the download
 * token and client fingerprint that go with requests to the download host (files.example).
 */
public final class DownloadInfo {
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String changelog;
    public final String releaseDate;
    public final String token;
    public final String fingerprint;
    /** The most an app-update download may be, in bytes (200 MiB unless set). */
    public long maxDownloadBytes = 209715200L;

    public DownloadInfo(int versionCode, String versionName, String url, String changelog, String releaseDate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.changelog = changelog;
        this.releaseDate = releaseDate;
        this.token = "";
        this.fingerprint = "";
    }

    /** The session of a resolved download link. */
    public DownloadInfo(String url, String token, String fingerprint) {
        this.versionCode = 0;
        this.versionName = "";
        this.url = url;
        this.changelog = "";
        this.releaseDate = "";
        this.token = token;
        this.fingerprint = fingerprint;
    }

    public String getToken() {
        return token;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "DownloadInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", url=" + url + ")";
    }
}
