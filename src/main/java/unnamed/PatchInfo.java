package unnamed;

/** The outcome of installing a batch of OPEX patches: the text shown, and the installer's state after it. */
public final class PatchInfo {
    public final String message;
    public final boolean installable;
    public final boolean allStaged;

    public PatchInfo(String message, boolean installable, boolean allStaged) {
        this.message = message;
        this.installable = installable;
        this.allStaged = allStaged;
    }
}
