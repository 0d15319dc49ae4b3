package unnamed;

/** One run of a download task: the token written into the task while this run owns it. */
public final class TaskExecution {
    public final String token;

    public TaskExecution(String token) {
        this.token = token;
    }

    /** A run with a new random token. */
    public static TaskExecution create() {
        return new TaskExecution(java.util.UUID.randomUUID().toString());
    }
}
