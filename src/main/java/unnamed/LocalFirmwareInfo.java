package unnamed;

public final class LocalFirmwareInfo {
    public final String deviceModel;
    public final String displayVersion;
    public final String otaVersion;
    public final String colorOSVersion;

    public LocalFirmwareInfo(String str, String str2, String str3, String str4) {
        this.deviceModel = str;
        this.displayVersion = str2;
        this.otaVersion = str3;
        this.colorOSVersion = str4;
    }

    /**
     * Valid only when all four fields pass the ci3.F check and otaVersion is not the fixed
     * placeholder "未知版本".
     */
    public final boolean isValid() {
        if (ci3.F(this.deviceModel)) {
            return false;
        }
        if (ci3.F(this.displayVersion)) {
            return false;
        }
        String str = this.otaVersion;
        if (ci3.F(str) || str.equals("未知版本")) {
            return false;
        }
        return !ci3.F(this.colorOSVersion);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFirmwareInfo)) {
            return false;
        }
        LocalFirmwareInfo localFirmwareInfo = (LocalFirmwareInfo) other;
        // otaVersion and colorOSVersion are compared with equals directly, so a null in those
        // fields throws here.
        return StringUtils3.equal(this.deviceModel, localFirmwareInfo.deviceModel) && StringUtils3.equal(this.displayVersion, localFirmwareInfo.displayVersion) && this.otaVersion.equals(localFirmwareInfo.otaVersion) && this.colorOSVersion.equals(localFirmwareInfo.colorOSVersion);
    }

    public final int hashCode() {
        // Dereferences all four fields, so none may be null.
        return this.colorOSVersion.hashCode() + xe2.c(xe2.c(this.deviceModel.hashCode() * 31, 31, this.displayVersion), 31, this.otaVersion);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalFirmwareInfo(deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", otaVersion=");
        sb.append(this.otaVersion);
        sb.append(", colorOSVersion=");
        sb.append(this.colorOSVersion);
        sb.append(")");
        return sb.toString();
    }
}
