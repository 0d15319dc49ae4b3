package unnamed;

/** Log tag of the storage-not-low constraint tracker (WorkManager's StorageNotLowTracker). */
public final class StorageActions {
    public static final int actionTag = 0;
    public static final String NAME = AppContext.tagWithPrefix("StorageNotLowTracker");

    private StorageActions() {
    }
}
