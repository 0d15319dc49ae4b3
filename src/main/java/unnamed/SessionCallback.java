package unnamed;

/** Receives what happens to a session its host runs (SessionHandler is one). */
public interface SessionCallback {
}
