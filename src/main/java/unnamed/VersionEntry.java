package unnamed;

/**
 * One ROM version as the release/beta version lists give it: the version name, its status
 * (1 = published), the release time and the package URL.
 */
public final class VersionEntry {
    public final String versionName;
    public final int status;
    public final long releaseTime;
    public final String url;

    public VersionEntry(String versionName, int status, long releaseTime, String url) {
        this.versionName = versionName != null ? versionName : "";
        this.status = status;
        this.releaseTime = releaseTime;
        this.url = url != null ? url : "";
    }

    @Override
    public String toString() {
        return "VersionEntry(versionName=" + versionName + ", status=" + status + ")";
    }
}
