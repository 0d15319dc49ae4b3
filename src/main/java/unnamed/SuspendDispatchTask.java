package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuspendDispatchTask implements iq {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final c81 callback;

    public SuspendDispatchTask(Object first, Object second, c81 callback, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object c(hq completer) {
        hi0 directExecutor = hi0.INSTANCE;
        Object context = this.callback;
        Object cancelConsumer = this.second;
        Object executor = this.first;
        // kind 0 launches block through bd0.$e_; any other value submits it to the Executor.
        if (kind == 0) {
            ka0 coroutineContext = (ka0) executor;
            wa0 start = (wa0) cancelConsumer;
            g81 block = (g81) context;

            // job may be null; case 8 of DispatchRunnable then does nothing.
            wq1 job = (wq1) coroutineContext.s(hk1.i);

            DispatchRunnable onCancelled = new DispatchRunnable(job, (byte) 8);

            // The cancel hook is registered before the launch, on a direct executor; with no
            // listener it is skipped.
            O0oQG8 listener = completer.d;
            if (listener != null) {
                listener.b(onCancelled, directExecutor);
            }

            return bd0.$e_(p14.e(coroutineContext), null, start, new l(block, completer, null, (byte) 18), 1);
        } else {
            Executor executorLike2 = (Executor) executor;

            String taskLike2 = (String) cancelConsumer;

            q71 block = (q71) context;

            // The flag is shared by the cancel hook and the submitted task.
            AtomicBoolean atomicCheck = new AtomicBoolean(false);

            w02 onCancelled2 = new w02(atomicCheck, (byte) 0);

            O0oQG8 listener2 = completer.d;
            if (listener2 != null) {
                listener2.b(onCancelled2, directExecutor);
            }

            executorLike2.execute(new x02(atomicCheck, completer, block, (byte) 0));
            // second is returned as this call's result.
            return taskLike2;
        }
    }

}
