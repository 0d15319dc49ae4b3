// Compose foundation stand-in: the BringIntoViewSpec of a scrollable (how far to scroll to show a child).
package unnamed;

public interface ViewportSpec {
}
