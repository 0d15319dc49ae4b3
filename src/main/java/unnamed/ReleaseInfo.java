package unnamed;

/** The newest release of a device: its id, its download or detail URL and the device code it is for. */
public final class ReleaseInfo {
    public final String id;
    public final String url;
    public final String deviceCode;

    public ReleaseInfo(String id, String url, String deviceCode) {
        this.id = id;
        this.url = url;
        this.deviceCode = deviceCode;
    }

    @Override
    public String toString() {
        return "ReleaseInfo(id=" + id + ", url=" + url + ", deviceCode=" + deviceCode + ")";
    }
}
