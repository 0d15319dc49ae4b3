package unnamed;

/** A package of an update as the partition view needs it: its URL and its payload manifest (empty when unknown). */
public class UpdatePackageInfo {
    public final String url;
    public final String manifest;

    public UpdatePackageInfo(String url, String manifest) {
        this.url = url != null ? url : "";
        this.manifest = manifest != null ? manifest : "";
    }
}
