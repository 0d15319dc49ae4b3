package unnamed;

/** The scope a transaction block runs in: the runner that opened the transaction. */
public final class RunnerScope {
    public final TransactionRunner runner;
    public final byte kind;

    public RunnerScope(TransactionRunner runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }
}
