package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The progress sink of a user-initiated download job (kind 11): each progress Data of the run tells
 * the system how many bytes the job has transferred and how many it still expects.
 */
public final class JobRunBlock implements Function2 {
    public final JobService service;
    public final JobParameters params;
    public final byte kind;

    public JobRunBlock(JobService service, JobParameters params, Continuation completion, byte kind) {
        this.service = service;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object progress, Object continuation) {
        androidx.work.Data data = (androidx.work.Data) progress;
        long downloaded = data.getLong("downloaded_size", -1L);
        long total = data.getLong("total_size", -1L);
        if (Build.VERSION.SDK_INT >= 34 && downloaded >= 0L) {
            try {
                if (total > 0L) {
                    service.updateEstimatedNetworkBytes(params, Math.max(0L, total - downloaded), 0L);
                }
                service.updateTransferredNetworkBytes(params, downloaded, 0L);
            } catch (RuntimeException e) {
                // The job may already be finishing; progress is only a hint to the system.
                Logger2.error("更新下载任务进度失败: " + e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
