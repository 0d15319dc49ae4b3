package unnamed;

/** A unit of work's id and state. */
public final class WorkIdState {
    public String id;
    public WorkState state;
}
