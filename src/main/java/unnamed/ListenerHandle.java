// The source a ReferenceHolder belongs to (the listener registration whose current value the holder's atomic
// reference keeps); the code reads nothing else from it.
package unnamed;

public interface ListenerHandle {
}
