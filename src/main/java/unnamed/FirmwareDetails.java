package unnamed;

/** The details block of a Flyme version: version, build and release time texts. */
public final class FirmwareDetails {
    public final String version;
    public final String build;
    public final String releaseTime;

    public FirmwareDetails(String version, String build, String releaseTime) {
        this.version = version;
        this.build = build;
        this.releaseTime = releaseTime;
    }
}
