package unnamed;

/** The package files of a version as its panel shows them: full and incremental MD5 and size, and the update path. */
public class PackageInfo extends ReleaseInfo {
    public final String fullMd5;
    public final String fullSize;
    public final String incrementalMd5;
    public final String incrementalSize;
    public final String updatePath;

    public PackageInfo(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize, String updatePath) {
        this(fullMd5, fullSize, incrementalMd5, incrementalSize, updatePath, "", "");
    }

    /** With the full package's id (its OTA version) and link, as the panel's partition body reads them (ReleaseInfo). */
    public PackageInfo(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize, String updatePath,
            String packageId, String packageUrl) {
        super(packageId, packageUrl);
        this.fullMd5 = fullMd5;
        this.fullSize = fullSize;
        this.incrementalMd5 = incrementalMd5;
        this.incrementalSize = incrementalSize;
        this.updatePath = updatePath;
    }
}
