package unnamed;

/** One file of a release ("full", "incremental" ...) with its main and its mirror link. */
public final class ReleaseFile {
    public final String type;
    public final String primaryLink;
    public final String secondaryLink;

    public ReleaseFile(String type, String primaryLink, String secondaryLink) {
        this.type = type;
        this.primaryLink = primaryLink;
        this.secondaryLink = secondaryLink;
    }
}
