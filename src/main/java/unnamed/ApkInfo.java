package unnamed;

/** A resolved app update package: version name, download URL, expected SHA-256 ("" when unknown) and size (0 when unknown). */
public final class ApkInfo {
    public final String versionName;
    public final String downloadUrl;
    public final String sha256;
    public final long fileSize;

    public ApkInfo(String versionName, String downloadUrl, String sha256, long fileSize) {
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "ApkInfo(versionName=" + versionName + ", downloadUrl=" + downloadUrl + ", sha256=" + sha256 + ", fileSize=" + fileSize + ")";
    }
}
