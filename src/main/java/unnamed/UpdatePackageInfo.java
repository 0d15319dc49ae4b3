package unnamed;

/** A package of an update as the partition view needs it: its URL and its payload manifest (empty when unknown). */
public class UpdatePackageInfo {
    public final String url;
    public final String manifest;

    /** A version record read as the package the partition view needs (VersionInfo2): no link or manifest known. */
    protected UpdatePackageInfo() {
        this("", "");
    }

    public UpdatePackageInfo(String url, String manifest) {
        this.url = url != null ? url : "";
        this.manifest = manifest != null ? manifest : "";
    }
}
