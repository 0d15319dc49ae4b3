// The marker argument of ClickActionHandler's file-branch constructor (not stored; it only tells the constructor
// apart).
package unnamed;

public final class FlowMarker {
    private FlowMarker() {
    }
}
