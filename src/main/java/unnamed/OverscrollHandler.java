// An overscroll effect (OverscrollEffect) given to a scrollable (kept as data).
package unnamed;

public interface OverscrollHandler {
}
