// One ColorOS version as api/coloros/{full,incremental}Versions/{device}[/all] give it (JSON: VersionResponseSerializer,
// which builds it under the name VersionResponse). The screens read it under their own names (deviceCode, colorOsVersion...).
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public class VersionInfo2 extends PartitionFile {
    public static final VersionInfo2Companion Companion = new VersionInfo2Companion();
    /** Lazily built child serializers by element index: 13 = version_info (DefaultValueFactory kind 23). */
    public static final Lazy[] lazySerializers = new Lazy[31];

    static {
        lazySerializers[13] = PairUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 23));
    }

    // The JSON elements, in VersionResponseSerializer's order ("" / 0 / null when absent).
    public final String id;
    public final String deviceName;
    public final String prjNum;
    public final int isLatest;
    public final String urlVersion;
    public final String romVersion;
    public final String otaVersion;
    public final String backupLinks;
    public final String sizeBytes;
    public final String sizeGb;
    public final String updateLogUrl;
    public final OpexInfo opex;
    public final VersionInfo versionInfo;
    public final String error;
    public final String publishedTimeRaw;
    public final long publishedTime;
    public final String componentId;
    public final String updateType;
    public final String sourceVersion;
    public final String colorosVersion;
    public final String androidVersion;
    public final String securityPatch;
    public final String incrementalPackageUrl;
    public final String fullPackageUrl;
    public final String incrementalPackageMd5;
    public final String incrementalPackageSizeBytes;
    public final String incrementalPackageOtaVersion;
    public final String fullPackageMd5;
    public final String fullPackageSizeBytes;
    public final String fullPackageOtaVersion;

    // The screens' names.
    /** The device code name (device_name). */
    public final String deviceCode;
    public final String colorOsVersion;
    public final OpexInfo opexInfo;
    /** The server's id of this build. */
    public final String insideId;
    /** The project number (prjNum). */
    public final String maskId;
    /** The publish time as text. */
    public final String releaseTime;

    /** The deserialization constructor: bit i of seen marks element i as read (a missing one keeps its default). */
    public VersionInfo2(int seen, String id, String deviceName, String prjNum, int isLatest, String urlVersion,
            String romVersion, String otaVersion, String md5, String backupLinks, String sizeBytes, String sizeGb,
            String updateLogUrl, OpexInfo opex, VersionInfo versionInfo, String error, String publishedTimeRaw,
            long publishedTime, String componentId, String updateType, String sourceVersion, String colorosVersion,
            String androidVersion, String securityPatch, String incrementalPackageUrl, String fullPackageUrl,
            String incrementalPackageMd5, String incrementalPackageSizeBytes, String incrementalPackageOtaVersion,
            String fullPackageMd5, String fullPackageSizeBytes, String fullPackageOtaVersion) {
        // The partition view's package: the full package's link and, as its manifest's name, its OTA version. The
        // version group's row: the version name, the package's link, size, MD5 and kind, the publish time.
        super(text(seen, 24, fullPackageUrl), text(seen, 30, fullPackageOtaVersion),
                versionName(seen, romVersion, urlVersion),
                text(seen, 24, fullPackageUrl).isEmpty() ? text(seen, 23, incrementalPackageUrl) : fullPackageUrl,
                text(seen, 10, sizeGb).isEmpty() ? sizeText(text(seen, 9, sizeBytes)) : sizeGb, text(seen, 7, md5), "",
                releaseText(text(seen, 15, publishedTimeRaw), (seen & (1 << 16)) != 0 ? publishedTime : 0L),
                versionName(seen, romVersion, urlVersion),
                (seen & (1 << 18)) != 0 && "2".equals(updateType) ? "增量包" : "全量包", "", text(seen, 9, sizeBytes), "",
                text(seen, 20, colorosVersion), text(seen, 19, sourceVersion), "");
        this.id = text(seen, 0, id);
        this.deviceName = text(seen, 1, deviceName);
        this.prjNum = text(seen, 2, prjNum);
        this.isLatest = (seen & (1 << 3)) != 0 ? isLatest : 0;
        this.urlVersion = text(seen, 4, urlVersion);
        this.romVersion = text(seen, 5, romVersion);
        this.otaVersion = text(seen, 6, otaVersion);
        this.backupLinks = text(seen, 8, backupLinks);
        this.sizeBytes = text(seen, 9, sizeBytes);
        this.sizeGb = text(seen, 10, sizeGb);
        this.updateLogUrl = text(seen, 11, updateLogUrl);
        this.opex = (seen & (1 << 12)) != 0 ? opex : null;
        this.versionInfo = (seen & (1 << 13)) != 0 ? versionInfo : null;
        this.error = (seen & (1 << 14)) != 0 ? error : null;
        this.publishedTimeRaw = text(seen, 15, publishedTimeRaw);
        this.publishedTime = (seen & (1 << 16)) != 0 ? publishedTime : 0L;
        this.componentId = text(seen, 17, componentId);
        this.updateType = (seen & (1 << 18)) != 0 && updateType != null ? updateType : "1";
        this.sourceVersion = text(seen, 19, sourceVersion);
        this.colorosVersion = text(seen, 20, colorosVersion);
        this.androidVersion = text(seen, 21, androidVersion);
        this.securityPatch = text(seen, 22, securityPatch);
        this.incrementalPackageUrl = text(seen, 23, incrementalPackageUrl);
        this.fullPackageUrl = text(seen, 24, fullPackageUrl);
        this.incrementalPackageMd5 = text(seen, 25, incrementalPackageMd5);
        this.incrementalPackageSizeBytes = text(seen, 26, incrementalPackageSizeBytes);
        this.incrementalPackageOtaVersion = text(seen, 27, incrementalPackageOtaVersion);
        this.fullPackageMd5 = text(seen, 28, fullPackageMd5);
        this.fullPackageSizeBytes = text(seen, 29, fullPackageSizeBytes);
        this.fullPackageOtaVersion = text(seen, 30, fullPackageOtaVersion);

        this.deviceCode = this.deviceName;
        String os = this.colorosVersion;
        if (os.isEmpty() && this.versionInfo != null && this.versionInfo.realOsVersion != null) {
            os = this.versionInfo.realOsVersion;
        }
        this.colorOsVersion = os;
        this.opexInfo = this.opex;
        this.insideId = this.id;
        this.maskId = this.prjNum;
        this.releaseTime = releaseText(this.publishedTimeRaw, this.publishedTime);
    }

    private static String versionName(int seen, String romVersion, String urlVersion) {
        return text(seen, 5, romVersion).isEmpty() ? text(seen, 4, urlVersion) : romVersion;
    }

    private static String text(int seen, int index, String value) {
        return (seen & (1 << index)) != 0 && value != null ? value : "";
    }

    /** The raw publish time, else the epoch time (ms, or s when small) as "yyyy-MM-dd HH:mm", else "". */
    static String releaseText(String raw, long time) {
        if (raw != null && !raw.isEmpty()) {
            return raw;
        }
        if (time <= 0L) {
            return "";
        }
        long millis = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    /** The Android version: android_version, else version_info's. */
    public String androidVersionText() {
        if (!androidVersion.isEmpty() || versionInfo == null || versionInfo.realAndroidVersion == null) {
            return androidVersion;
        }
        return versionInfo.realAndroidVersion;
    }

    /** The security patch: security_patch, else version_info's vendor patch. */
    public String securityPatchText() {
        if (!securityPatch.isEmpty() || versionInfo == null || versionInfo.securityPatchVendor == null) {
            return securityPatch;
        }
        return versionInfo.securityPatchVendor;
    }

    /** The region code in the version name, e.g. "CN" of "PJD110_14.0.0.801(CN01)"; "" when none. */
    public String region() {
        Matcher m = Pattern.compile("\\(([A-Z]{2,3})\\d*\\)").matcher(version + " " + otaVersion);
        return m.find() ? m.group(1) : "";
    }

    /** A byte count ("5368709120") as "5.00 GB"; other text as it is. */
    static String sizeText(String bytes) {
        try {
            long value = Long.parseLong(bytes.trim());
            return value <= 0L ? "" : String.format(Locale.ROOT, "%.2f GB", value / 1073741824.0);
        } catch (NumberFormatException e) {
            return bytes;
        }
    }

    /**
     * This entry as the ColorOS view model's version record (FirmwareVersion). incremental: the entry comes from the
     * incremental list. The package id of a kind is the OTA version its package is requested under (the "bp" of
     * api://coloros/download/{device}/{bp}/{full|incremental}); it is "" when the entry has no package of that kind.
     */
    public FirmwareVersion toFirmwareVersion(boolean incremental) {
        String size = sizeGb.isEmpty() ? sizeText(sizeBytes) : sizeGb;
        String fullId = fullPackageUrl.isEmpty() && fullPackageOtaVersion.isEmpty() && incremental ? ""
                : (fullPackageOtaVersion.isEmpty() ? otaVersion : fullPackageOtaVersion);
        String incrementalId = incrementalPackageUrl.isEmpty() && incrementalPackageOtaVersion.isEmpty() && !incremental ? ""
                : (incrementalPackageOtaVersion.isEmpty() ? otaVersion : incrementalPackageOtaVersion);
        long bytes;
        try {
            bytes = Long.parseLong(sizeBytes.trim());
        } catch (NumberFormatException e) {
            bytes = 0L;
        }
        FirmwareVersion entry = FirmwareVersion.ofColorOS(0, deviceName, version, otaVersion, colorOsVersion,
                androidVersionText(), securityPatchText(), releaseTime, size, md5, bytes, updateLogUrl, fullId,
                incrementalId, region(), fullPackageSizeBytes, fullPackageMd5,
                incrementalPackageSizeBytes, incrementalPackageMd5, opex == null ? "" : opex.describe(),
                sourceVersion, isLatest, incremental);
        entry.source = this;
        return entry;
    }

    /** The serializer lookup of the converter (Companion.serializer()). */
    public static final class VersionInfo2Companion extends RetryPolicy {
        public VersionInfo2Companion() {
            super(0, null, (byte) 0);
        }

        public Serializer serializer() {
            return (Serializer) (Object) VersionResponseSerializer.INSTANCE;
        }
    }
}
