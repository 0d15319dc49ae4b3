// The class name VersionResponseSerializer builds (com.quavolin.fusionupdater.data.remote.model.VersionResponse):
// the ColorOS version record itself is VersionInfo2, as ChatModel and the screens name it.
package unnamed;

public final class VersionResponse extends VersionInfo2 {
    public VersionResponse(int seen, String id, String deviceName, String prjNum, int isLatest, String urlVersion,
            String romVersion, String otaVersion, String md5, String backupLinks, String sizeBytes, String sizeGb,
            String updateLogUrl, OpexInfo opex, VersionInfo versionInfo, String error, String publishedTimeRaw,
            long publishedTime, String componentId, String updateType, String sourceVersion, String colorosVersion,
            String androidVersion, String securityPatch, String incrementalPackageUrl, String fullPackageUrl,
            String incrementalPackageMd5, String incrementalPackageSizeBytes, String incrementalPackageOtaVersion,
            String fullPackageMd5, String fullPackageSizeBytes, String fullPackageOtaVersion) {
        super(seen, id, deviceName, prjNum, isLatest, urlVersion, romVersion, otaVersion, md5, backupLinks, sizeBytes,
                sizeGb, updateLogUrl, opex, versionInfo, error, publishedTimeRaw, publishedTime, componentId, updateType,
                sourceVersion, colorosVersion, androidVersion, securityPatch, incrementalPackageUrl, fullPackageUrl,
                incrementalPackageMd5, incrementalPackageSizeBytes, incrementalPackageOtaVersion, fullPackageMd5,
                fullPackageSizeBytes, fullPackageOtaVersion);
    }
}
