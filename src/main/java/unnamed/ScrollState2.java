// Compose foundation stand-in: a scroll being dispatched (its direction and scrolling logic).
package unnamed;

public class ScrollState2 {
    public final boolean forward;
    public final ScrollLogic logic;

    public ScrollState2(boolean forward, ScrollLogic logic) {
        this.forward = forward;
        this.logic = logic;
    }
}
