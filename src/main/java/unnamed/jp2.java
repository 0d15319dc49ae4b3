// A shell job (libsu's Shell.Job): the commands to run (b, PendingAction sources), where its result goes (e, a holder
// read after a synchronous run) and the callback that gets the result (f, for example v kind 9, which fills
// the holder). lc3.g runs it; submit runs it on the shell executor (DispatchRunnable kind 9).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class jp2 {
    public final ArrayList b = new ArrayList();
    public Ref.ObjectRef e;
    public Function1 f;

    /** Hands the job's outcome to its callback, or to its holder when it has no callback. */
    public void deliver(np result) {
        Function1 callback = this.f;
        if (callback != null) {
            callback.invoke(result);
            return;
        }
        Ref.ObjectRef holder = this.e;
        if (holder != null) {
            holder.element = result;
        }
    }

    /** Runs the job on the main shell from the shell executor. */
    public void submit() {
        lc3.o.execute(new DispatchRunnable(this, (byte) 9));
    }
}
