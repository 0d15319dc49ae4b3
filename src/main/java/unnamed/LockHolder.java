// R8-merged lambda: kind 0 is a plain lock object, kind 1 a direct executor (runs the task at once).
package unnamed;

import java.util.concurrent.Executor;

public final class LockHolder implements Executor {
    public final byte kind;

    public LockHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
