package unnamed;

/**
 * What the official-update search of SourceRequestLauncher needs to decide whether to start a
 * request: the brand and text to search for, whether searching is allowed at all, and whether a
 * request was cancelled, is running or has already been made. The launcher's UI state class
 * extends this one. It is the version list state the push-record view's message reads (VersionInfoSection): its
 * message is the search's error message.
 */
public abstract class SourceRequestState extends VersionListState {
    public final Brand brand;
    public final String target;
    public final boolean eligible;
    public final boolean cancelled;
    public final boolean requesting;
    public final boolean requested;

    protected SourceRequestState(Brand brand, String target, boolean eligible, boolean cancelled, boolean requesting, boolean requested) {
        this(brand, target, eligible, cancelled, requesting, requested, null, null);
    }

    protected SourceRequestState(Brand brand, String target, boolean eligible, boolean cancelled, boolean requesting,
            boolean requested, java.util.List versions, String message) {
        super(versions, message);
        this.brand = brand;
        this.target = target;
        this.eligible = eligible;
        this.cancelled = cancelled;
        this.requesting = requesting;
        this.requested = requested;
    }
}
