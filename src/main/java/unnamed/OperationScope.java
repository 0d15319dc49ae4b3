// The operation state a suspended state machine keeps between its steps (none is kept by the copied code).
package unnamed;

public final class OperationScope {
}
