// Runnable posted on the splash view's next animation frame; kind 8 brings the splash view to the
// front and hands it to the exit listener. target is the splash (AnimationController) or a
// Ref.ObjectRef holding it.
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final DispatcherOwner listener;
    public final byte kind;

    public TaggedRunnable(Object target, DispatcherOwner listener, byte kind) {
        this.target = target;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value = target instanceof Ref.ObjectRef ? ((Ref.ObjectRef) target).element : target;
        AnimationController controller = (AnimationController) value;
        View view = controller.view.getView();
        if (view != null) {
            view.bringToFront();
        }
        listener.dispatch(controller);
    }
}
