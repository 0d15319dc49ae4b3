package unnamed;

/** The status report of the recorded OPEX patches, and whether new ones may be installed / all were staged this boot. */
public final class PatchSummary {
    public final String summary;
    public final boolean installable;
    public final boolean allStaged;

    public PatchSummary(String summary, boolean installable, boolean allStaged) {
        this.summary = summary;
        this.installable = installable;
        this.allStaged = allStaged;
    }
}
