// Base of the listeners that hold an event source (SourceListener); it adds no behaviour of its own.
package unnamed;

public abstract class ListenerBase {
}
