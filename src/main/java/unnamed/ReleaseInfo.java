package unnamed;

/**
 * The newest release of a device: its id, its download or detail URL and the device code it is for. Also the
 * release of the app itself that "获取最新版本" downloads (UpdateCoroutine2 variants 1 and 9): update holds it.
 */
public class ReleaseInfo {
    public final String id;
    public final String url;
    public final String deviceCode;
    /** The app's own release (version.json), or null. */
    public final DownloadInfo update;

    public ReleaseInfo(String id, String url, String deviceCode) {
        this.id = id;
        this.url = url;
        this.deviceCode = deviceCode;
        this.update = null;
    }

    /**
     * A package of a version as the update panel's "查看分区文件" body reads it (ComposeContentWrapper kinds 0 and 2, as
     * PackageInfo / PackInfo): id = the package's id (its OTA version), url = its link, else that
     * id ("" when the version has none).
     */
    protected ReleaseInfo(String id, String url) {
        this(id == null ? "" : id, url == null ? "" : url, null);
    }

    /** The app's own release to download and install. */
    public ReleaseInfo(DownloadInfo update) {
        this.id = update.versionName;
        this.url = update.url;
        this.deviceCode = null;
        this.update = update;
    }

    @Override
    public String toString() {
        return "ReleaseInfo(id=" + id + ", url=" + url + ", deviceCode=" + deviceCode + ")";
    }
}
