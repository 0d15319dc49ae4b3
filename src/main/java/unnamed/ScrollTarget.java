// Compose foundation stand-in: ScrollableState as the copied scrollable modifier takes it.
package unnamed;

public interface ScrollTarget {
}
