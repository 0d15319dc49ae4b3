// The state of a data store's cached data (androidx DataStore's State; BaseBuffer is its base class): not read yet
// (ox0), read, or failed for good (ThrowableWrapper). ActionContinuation kind 1 waits for the first state that is
// not ox0.
package unnamed;

public interface xg3 {
}
