// The layout coordinates a text field keeps (a weak observer handle of its layout, notified while it is alive).
package unnamed;

public interface LayoutNodeHandle {
}
