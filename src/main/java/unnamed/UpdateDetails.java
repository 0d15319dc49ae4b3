// The OTA package details the ColorOS update panel shows for a version (the full and incremental package's MD5,
// size and update path): the app's PackageInfo as the panel takes it.
package unnamed;

public class UpdateDetails extends PackageInfo {
    public UpdateDetails(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize,
            String updatePath) {
        super(fullMd5, fullSize, incrementalMd5, incrementalSize, updatePath);
    }

    /** With the full package's id (its OTA version) and link, which the panel's "查看分区文件" body reads. */
    public UpdateDetails(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize,
            String updatePath, String packageId, String packageUrl) {
        super(fullMd5, fullSize, incrementalMd5, incrementalSize, updatePath, packageId, packageUrl);
    }
}
