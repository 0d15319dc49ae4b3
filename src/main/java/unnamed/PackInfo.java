package unnamed;

/** The package files of a Flyme version: full and incremental MD5 and size, and the incremental package's path. */
public class PackInfo extends ReleaseInfo {
    public final String fullMd5;
    public final String fullSize;
    public final String incrementalMd5;
    public final String incrementalSize;
    public final String incrementalPath;

    /** With the full package's id (its version) and link, as the panel's partition body reads them (ReleaseInfo). */
    public PackInfo(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize, String incrementalPath,
            String packageId, String packageUrl) {
        super(packageId, packageUrl);
        this.fullMd5 = fullMd5;
        this.fullSize = fullSize;
        this.incrementalMd5 = incrementalMd5;
        this.incrementalSize = incrementalSize;
        this.incrementalPath = incrementalPath;
    }
}
