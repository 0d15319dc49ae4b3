// Compose UI stand-in: a content-capture event of a semantics node (key = the node's id).
package unnamed;

public class CaptureEvent {
    public final Object key;
    public final int type;

    public CaptureEvent(Object key, int type) {
        this.key = key;
        this.type = type;
    }
}
