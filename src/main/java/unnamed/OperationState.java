// Compose runtime stand-in: the state an operation sees (a success, or a failure with its cause).
package unnamed;

public class OperationState {
}
