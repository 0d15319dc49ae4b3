/*
 * Each create ignores its argument and returns a new Handshake tagged 11. All instances are equal
 * and hash to 0, which is consistent with equals.
 */
package unnamed;

public final class StatelessFactory implements Factory {
    @Override
    public final FactoryProduct create(FunctionPair pair) {
        return new Handshake((byte) 11);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StatelessFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
