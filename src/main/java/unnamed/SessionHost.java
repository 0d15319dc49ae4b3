package unnamed;

/** Runs sessions and reports them to a SessionCallback. */
public interface SessionHost {
}
