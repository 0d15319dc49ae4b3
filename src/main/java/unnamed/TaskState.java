// A download task's desired state as DeviceUtils names it: the RUNNING and REMOVED constants of DesiredState.
package unnamed;

public final class TaskState {
    public static final DesiredState.Value RUNNING = DesiredState.RUNNING;
    public static final DesiredState.Value REMOVED = DesiredState.REMOVED;

    private TaskState() {
    }
}
