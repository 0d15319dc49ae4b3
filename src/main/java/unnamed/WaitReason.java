package unnamed;

/** The execution states in which a task waits to run again (ExecutionState). */
public interface WaitReason {
    ExecutionState RETRYING = ExecutionState.RETRYING;
    ExecutionState WAITING_NETWORK = ExecutionState.WAITING_NETWORK;
    ExecutionState WAITING_SYSTEM = ExecutionState.WAITING_SYSTEM;
}
