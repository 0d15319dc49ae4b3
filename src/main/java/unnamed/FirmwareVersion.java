// One firmware version as the version screens use it: the Flyme version record of api/flyme/{full,incremental}Versions
// (JSON, FirmwareVersionSerializer), and a ColorOS version entry put into the same shape (ofColorOS) for UpdateViewModel.
package unnamed;

import java.util.Locale;

/** Ranked by release date, newest first in the version list (VersionListContent). */
public class FirmwareVersion extends RankedNode {
    public static final FirmwareVersionCompanion Companion = new FirmwareVersionCompanion();

    // Flyme record (the JSON elements of FirmwareVersionSerializer, in order).
    public final int id;
    public final String deviceName;
    public final String modelCode;
    /** The build version, e.g. "11.1.5.0-1205_stable" (its suffix names the channel). */
    public final String version;
    public final String displayVersion;
    public final String osVersion;
    public final String androidVersion;
    public final String securityPatch;
    /** The channel as the server names it ("stable", "daily"; a number for ColorOS). */
    public final String channelName;
    public final String maskId;
    public final String commitHash;
    /** "full" or "incremental". */
    public final String updateType;
    /** The build an incremental package applies to (null for a full package). */
    public final String baseVersion;
    public final String releaseDate;
    public final long fileSize;
    public final String md5;
    public final String changelog;

    // ColorOS entry (UpdateViewModel), all non-null.
    public String versionName = "";
    public String otaVersion = "";
    /** The package size as shown ("5.2 GB"). */
    public String size = "";
    public String updateLogId = "";
    public String fullPackageId = "";
    public String incrementalPackageId = "";
    public String region = "";
    public String romVersion = "";
    public String incrementalSize = "";
    public String incrementalMd5 = "";
    public String fullSize = "";
    public String fullMd5 = "";
    /** OPEX patch details as text ("" when none). */
    public String opexInfo = "";
    /** The ColorOS version record this entry was made from (VersionInfo2.toFirmwareVersion; null otherwise). */
    public VersionInfo2 source;

    /** 1 = stable/release channel, 2 = daily, else the server's number (0 when unknown). */
    public final int channel;

    // Row view (VersionListContent).
    public final String title;
    public final String summary;
    public final String notes;
    public final String date;
    public final String checksum;
    public final Long sizeBytes;
    public final String downloadUrl;
    public final String fullUrl;
    public final String incrementalUrl;

    public FirmwareVersion(int id, String deviceName, String modelCode, String version, String displayVersion,
            String osVersion, String androidVersion, String securityPatch, String channelName, String maskId,
            String commitHash, String updateType, String baseVersion, String releaseDate, long fileSize, String md5,
            String changelog) {
        super(orEmpty(releaseDate));
        this.id = id;
        this.deviceName = orEmpty(deviceName);
        this.modelCode = orEmpty(modelCode);
        this.version = orEmpty(version);
        this.displayVersion = orEmpty(displayVersion);
        this.osVersion = orEmpty(osVersion);
        this.androidVersion = orEmpty(androidVersion);
        this.securityPatch = orEmpty(securityPatch);
        this.channelName = orEmpty(channelName);
        this.maskId = orEmpty(maskId);
        this.commitHash = orEmpty(commitHash);
        this.updateType = orEmpty(updateType);
        this.baseVersion = baseVersion;
        this.releaseDate = orEmpty(releaseDate);
        this.fileSize = fileSize;
        this.md5 = orEmpty(md5);
        this.changelog = changelog;
        this.channel = channelNumber(this.channelName, this.version);
        this.title = FirmwareInfo.displayTitle(this);
        this.summary = this.displayVersion;
        this.notes = changelog;
        this.date = this.releaseDate;
        this.checksum = this.md5;
        this.sizeBytes = fileSize > 0 ? fileSize : null;
        boolean incremental = "incremental".equalsIgnoreCase(this.updateType);
        String channelPath = this.channel == 2 ? "daily" : "stable";
        this.downloadUrl = this.version.isEmpty() ? ""
                : "api://flyme/download/" + this.deviceName + "/" + channelPath + "/" + this.version
                        + (incremental ? "/incremental" : "/full");
        this.fullUrl = incremental ? "" : downloadUrl;
        this.incrementalUrl = incremental ? downloadUrl : "";
    }

    /**
     * A ColorOS version entry in this shape. The ids, sizes and hashes are the full package's for a full
     * entry and the incremental package's for an incremental one (incremental = the patch list's entry).
     */
    public static FirmwareVersion ofColorOS(int id, String deviceName, String versionName, String otaVersion,
            String romVersion, String androidVersion, String securityPatch, String releaseDate, String size,
            String md5, long sizeBytes, String updateLogId, String fullPackageId, String incrementalPackageId,
            String region, String fullSize, String fullMd5, String incrementalSize, String incrementalMd5,
            String opexInfo, String sourceVersion, int channel, boolean incremental) {
        FirmwareVersion v = new FirmwareVersion(id, deviceName, deviceName, otaVersion, versionName, versionName,
                androidVersion, securityPatch, String.valueOf(channel), "", "", incremental ? "incremental" : "full",
                sourceVersion, releaseDate, sizeBytes, md5, null);
        v.versionName = orEmpty(versionName);
        v.otaVersion = orEmpty(otaVersion);
        v.size = orEmpty(size);
        v.updateLogId = orEmpty(updateLogId);
        v.fullPackageId = orEmpty(fullPackageId);
        v.incrementalPackageId = orEmpty(incrementalPackageId);
        v.region = orEmpty(region);
        v.romVersion = orEmpty(romVersion);
        v.fullSize = orEmpty(fullSize);
        v.fullMd5 = orEmpty(fullMd5);
        v.incrementalSize = orEmpty(incrementalSize);
        v.incrementalMd5 = orEmpty(incrementalMd5);
        v.opexInfo = orEmpty(opexInfo);
        return v;
    }

    private static int channelNumber(String channelName, String version) {
        String name = channelName.trim().toLowerCase(Locale.ROOT);
        if (name.equals("stable") || name.equals("release")) {
            return 1;
        }
        if (name.equals("daily") || name.equals("beta")) {
            return 2;
        }
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            if (version.endsWith("_stable")) {
                return 1;
            }
            return version.endsWith("_daily") ? 2 : 0;
        }
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    @Override
    public String toString() {
        return "FirmwareVersion(version=" + version + ", versionName=" + versionName + ", otaVersion=" + otaVersion
                + ", updateType=" + updateType + ")";
    }

    /** The serializer lookup of the converter (Companion.serializer()). */
    public static final class FirmwareVersionCompanion {
        public Serializer serializer() {
            return FirmwareVersionSerializer.INSTANCE;
        }
    }
}
