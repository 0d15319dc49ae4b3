package unnamed;

/** The scope a transaction block runs in. */
public interface TransactionBlock {
}
