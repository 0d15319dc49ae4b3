package unnamed;

/** The parts of WorkManager's configuration the schedulers use: its clock and task executor. */
public final class RuntimeEnvironment {
    public final Handshake clock;
    public final TranslatableLayer taskExecutor;

    public RuntimeEnvironment(Handshake clock, TranslatableLayer taskExecutor) {
        this.clock = clock;
        this.taskExecutor = taskExecutor;
    }
}
