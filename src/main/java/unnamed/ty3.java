// A channel waiter (kotlinx Waiter): a suspended sender/receiver or select clause that WaiterWrapper (WaiterEB) holds.
package unnamed;

public interface ty3 {
}
