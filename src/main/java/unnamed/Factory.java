// A factory of a node-like product from a pair of functions (the compiled code's merged factory interface).
package unnamed;

public interface Factory {
    /** The product for the pair; factories of another product type (TableSnapshotBuilder.build) make none. */
    default FactoryProduct create(FunctionPair pair) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no FactoryProduct");
    }

    /** The table snapshot (or other product) for the pair; TableSnapshotBuilder overrides it. */
    default Object build(FunctionPair pair) {
        throw new UnsupportedOperationException(getClass().getName() + " builds nothing");
    }
}
