package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

import java.util.concurrent.atomic.AtomicReference;

/** One running user-initiated download job of DownloadJobService: its parameters, network and run. */
public final class JobEntry implements JobServiceSession {
    public final JobParameters params;
    /** The id of this start of the job (a new UUID each time); the task's execution token while it runs. */
    public final String sessionId;
    /** The network the job runs on; replaced when the system moves the job to another network. */
    public final AtomicReference<Network> networkRef;
    public final DownloadRequest request;
    public final ThrowableHandler job;

    public JobEntry(JobParameters params, String sessionId, AtomicReference<Network> networkRef, DownloadRequest request,
            ThrowableHandler job) {
        this.params = params;
        this.sessionId = sessionId;
        this.networkRef = networkRef;
        this.request = request;
        this.job = job;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
