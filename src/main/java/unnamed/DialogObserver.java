// Lifecycle observer of a dialog input: each time the owner resumes, the dialog's input handler is told so (true),
// and the last event is kept in the holder.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DialogObserver implements LifecycleEventObserver {
    public final Object viewModel;
    public final ValueHolder holder;
    public final s71 onDialogInput;

    public DialogObserver(Object viewModel, ValueHolder holder, s71 onDialogInput) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.onDialogInput = onDialogInput;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        holder.value = event;
        if (event == Lifecycle.Event.ON_RESUME && onDialogInput != null) {
            onDialogInput.l(Boolean.TRUE);
        }
    }
}
