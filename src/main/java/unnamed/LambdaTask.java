package unnamed;

import java.util.concurrent.Callable;

/** A task of a worker; kind 6 runs the worker's doWork. */
public final class LambdaTask implements Callable {
    public final BaseWorker worker;
    public final byte kind;

    public LambdaTask(BaseWorker worker, byte kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return worker.doWork();
    }
}
