/*
 * Wraps one ty3 value and prints it as WaiterEB(value).
 */
package unnamed;

public final class WaiterWrapper {
    public final ty3 waiter;

    public WaiterWrapper(ty3 waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ')';
    }
}
