/*
 * Keeps one file row of a version listing as fourteen strings and hands a url and manifest to
 * UpdatePackageInfo. The public constructor reuses the path as the url with an empty manifest and
 * delegates to the protected one, which lets subclasses supply their own url and manifest.
 */
package unnamed;

/**
 * One row of a version group's file list (VersionListLambda, ContentLambda2): a ColorOS version record (VersionInfo2)
 * as its row reads it.
 */
public class PartitionFile extends UpdatePackageInfo {
    public final String name;
    public final String path;
    public final String size;
    public final String md5;
    public final String sha256;
    public final String date;
    public final String version;
    public final String type;
    public final String offset;
    public final String length;
    public final String flags;
    public final String label;
    public final String source;
    public final String checksum;

    public PartitionFile(String name, String path, String size, String md5, String sha256, String date, String version,
            String type, String offset, String length, String flags, String label, String source, String checksum) {
        // name and path swap places here: path goes first as the url, so a row with path
        // /x/boot.img gets url /x/boot.img and an empty manifest.
        this(path, "", name, path, size, md5, sha256, date, version, type, offset, length, flags, label, source, checksum);
    }

    /** url and manifest: the package as the partition view needs it (UpdatePackageInfo). */
    protected PartitionFile(String url, String manifest, String name, String path, String size, String md5, String sha256,
            String date, String version, String type, String offset, String length, String flags, String label,
            String source, String checksum) {
        // The superclass is built first, so url and manifest are set before any of this class's
        // fields.
        super(url, manifest);
        this.name = name;
        this.path = path;
        this.size = size;
        this.md5 = md5;
        this.sha256 = sha256;
        this.date = date;
        this.version = version;
        this.type = type;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
        this.label = label;
        this.source = source;
        this.checksum = checksum;
    }
}
