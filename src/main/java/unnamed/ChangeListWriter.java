package unnamed;

/**
 * Compose runtime stand-in for the composer's change-list writer. The stand-in applies changes as the composition
 * runs, so the change list here executes each operation when it is pushed.
 */
public final class ChangeListWriter {
    public final ChangeList changeList;

    ChangeListWriter(Composer composer) {
        this.changeList = new ChangeList(composer);
    }

    /** Brings the pending position up to the composer's; the stand-in has no pending moves. */
    public void realizeOperationLocation(boolean forParent) {
        changeList.pendingParent = forParent;
    }
}
