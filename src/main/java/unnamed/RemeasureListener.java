// Compose UI stand-in: OnRemeasuredModifierNode (the node is told its new size after each measure: update(packed size));
// isSticky: the node stays attached to its layout node's remeasure notifications.
package unnamed;

public interface RemeasureListener {
    boolean isSticky();

    void update(long size);
}
