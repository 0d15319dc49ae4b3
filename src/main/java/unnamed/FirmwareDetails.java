package unnamed;

/**
 * The package files of a Flyme version as its update panel holds them (UpdateInfoPanel type 1): the PackInfo the
 * panel's "查看更新文件" body (IncrementalPackPanel) shows, as UpdateDetails is the ColorOS panel's PackageInfo.
 */
public final class FirmwareDetails extends PackInfo {
    public FirmwareDetails(String fullMd5, String fullSize, String incrementalMd5, String incrementalSize,
            String incrementalPath) {
        super(fullMd5, fullSize, incrementalMd5, incrementalSize, incrementalPath);
    }
}
