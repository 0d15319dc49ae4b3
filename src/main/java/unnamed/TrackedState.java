package unnamed;

/** A state of a data store: its data with a version, a read failure, or final (closed). */
public interface TrackedState {
}
