package unnamed;

/** What a scroll-sync gesture shares with its callbacks: the drag offset and whether a drag is on. */
public class SyncState {
    public float offset;
    public boolean dragging;
}
