// The markers of a state-flow slot: NONE (no update pending) and PENDING (an update arrived).
package unnamed;

public final class SlotSymbols {
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    public static final Object PENDING = new Object() {
        @Override
        public String toString() {
            return "PENDING";
        }
    };

    private SlotSymbols() {
    }
}
