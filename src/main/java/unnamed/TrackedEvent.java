// One diagnostic event as EventTracker records it (the event a ResultContinuation4 holds across a suspension).
package unnamed;

public interface TrackedEvent {
}
