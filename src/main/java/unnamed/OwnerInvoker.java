/*
 * One-argument callback on an accessibility owner, chosen by kind. Kind 0 passes an accessibility
 * event to the parent of the owner's view and returns the parent's boolean answer. Any other kind
 * takes a layout node and, when the node is among its own observers, observes it through the
 * view's snapshot observer with the owner's read observer and a ToggleHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class OwnerInvoker implements Function1 {
    public final byte kind;
    public final AccessibilityOwner owner;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) value;
                View view = owner.view;
                // A view with no parent makes getParent return null, and this call then throws.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                LayoutNode node = (LayoutNode) value;
                if (node.observers.contains(node)) {
                    ProfileHolder profiler = owner.view.getSnapshotObserver();

                    OwnerInvoker onPositioned = owner.readObserver;
                    ToggleHandler groupKey = new ToggleHandler(node,owner,(byte) 1);
                    profiler.profileStore.observe(
                            node,
                            onPositioned,
                            groupKey
                    );
                }

                return Unit.INSTANCE;
            }
        }
    }

    public OwnerInvoker(AccessibilityOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
