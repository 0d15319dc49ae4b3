// The owner view's accessibility delegate as OwnerInvoker sees it: the view (AndroidComposeView) and the observer
// function that re-observes a node's reads. The stand-in sends no accessibility events of its own.
package unnamed;

public final class AccessibilityOwner {
    public final i3 view;
    public final OwnerInvoker readObserver;

    public AccessibilityOwner(i3 view) {
        this.view = view;
        this.readObserver = new OwnerInvoker(this, (byte) 1);
    }
}
