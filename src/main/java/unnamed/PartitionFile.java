package unnamed;

/** A file of a package's partition list as the file sheet shows it. */
public final class PartitionFile {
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
