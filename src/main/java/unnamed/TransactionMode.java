package unnamed;

/** How a transaction begins: deferred (through the session), immediate (non-exclusive) or exclusive. */
public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
