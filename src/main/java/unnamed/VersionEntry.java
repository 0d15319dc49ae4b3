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

    // The package details of a version entry made from a version record (of): UpdateCoroutine.fetchVersions
    // reads them. An entry read from JSON leaves them empty.
    public String build = "";
    public String fileSize = "";
    public String checksum = "";
    public String releaseDate = "";
    public String changelogUrl = "";
    public String androidVersion = "";
    public String securityPatch = "";
    public String releaseChannel = "";
    public String fullPackageUrl = "";
    public String fullPackageSize = "";
    public String fullPackageChecksum = "";
    public String otaPackageUrl = "";
    public String otaBaseVersion = "";
    public String otaPackageSize = "";
    public String otaPackageChecksum = "";
    /** The version record the entry was made from (null for one read from JSON). */
    public FirmwareVersion source;

    public VersionEntry(String versionName, int status, long releaseTime, String url) {
        this.versionName = versionName != null ? versionName : "";
        this.status = status;
        this.releaseTime = releaseTime;
        this.url = url != null ? url : "";
    }

    /**
     * The entry of a version record: status is its channel (1 = latest), build its OTA version, the size and
     * checksum its package's, the changelog its update-log id; the full package fields come from the full package,
     * the OTA package fields from the incremental one (based on baseVersion).
     */
    public static VersionEntry of(FirmwareVersion version) {
        VersionEntry entry = new VersionEntry(version.versionName, version.channel, 0L, version.downloadUrl);
        entry.build = nonNull(version.otaVersion);
        entry.fileSize = nonNull(version.size);
        entry.checksum = nonNull(version.md5);
        entry.releaseDate = nonNull(version.releaseDate);
        entry.changelogUrl = nonNull(version.updateLogId);
        entry.androidVersion = nonNull(version.androidVersion);
        entry.securityPatch = nonNull(version.securityPatch);
        entry.releaseChannel = nonNull(version.channelName);
        entry.fullPackageUrl = nonNull(version.fullPackageId);
        entry.fullPackageSize = nonNull(version.fullSize);
        entry.fullPackageChecksum = nonNull(version.fullMd5);
        entry.otaPackageUrl = nonNull(version.incrementalPackageId);
        entry.otaBaseVersion = nonNull(version.baseVersion);
        entry.otaPackageSize = nonNull(version.incrementalSize);
        entry.otaPackageChecksum = nonNull(version.incrementalMd5);
        entry.source = version;
        return entry;
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    @Override
    public String toString() {
        return "VersionEntry(versionName=" + versionName + ", status=" + status + ")";
    }
}
