// Compose foundation stand-in: the parameters of a scroll (not read by the copied dispatcher).
package unnamed;

public class ScrollParams {
}
