// A fling behavior (FlingBehavior) given to a scrollable (kept as data; nothing flings in the stand-in UI).
package unnamed;

public interface FlingHandler {
}
