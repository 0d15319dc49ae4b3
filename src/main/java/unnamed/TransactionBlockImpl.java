package unnamed;

/** A transaction scope holding the connection (value) the block works on. */
public final class TransactionBlockImpl implements TransactionBlock {
    public final Object value;

    public TransactionBlockImpl(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
