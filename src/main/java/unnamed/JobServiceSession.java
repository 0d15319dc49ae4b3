package unnamed;

/** A run of a user-initiated download job, as the job code names it by its session id (JobEntry). */
public interface JobServiceSession {
    String getSessionId();
}
