package unnamed;

import java.util.concurrent.Executor;

/** The direct executor (obfuscated name): runs each task at once on the calling thread. */
public enum hi0 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
