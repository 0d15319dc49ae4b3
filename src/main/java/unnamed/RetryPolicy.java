package unnamed;

import android.net.Uri;

import java.net.SocketTimeoutException;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The download engine's retry timing (backoffMillis), plus two small roles the code gives the same
 * name: kind 3 is the foreground-info sink of a user-initiated download job, which has nothing to
 * do (the job's notification is posted by DownloadNotifier itself), and encodeSegment encodes a
 * value as one URL path segment.
 */
public class RetryPolicy implements Function2 {
    public final int arity;
    public final byte kind;

    public RetryPolicy(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    /** kind 3: takes the ForegroundInfo of a job run; the job's own notification is updated elsewhere. */
    @Override
    public Object invoke(Object value, Object continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The wait before retry attempt (1-based) after error: the server's Retry-After when it gave
     * one, else 1 s doubled per attempt up to 60 s, plus up to a quarter of it at random so
     * parallel segments do not retry in step. A timeout waits at least 3 s.
     */
    public static long backoffMillis(Throwable error, int attempt) {
        if (error instanceof DownloadServerException) {
            long retryAfter = ((DownloadServerException) error).retryAfterMillis();
            if (retryAfter > 0L) {
                return retryAfter;
            }
        }
        int step = Math.max(0, Math.min(attempt, 16));
        long base = Math.min(60000L, 1000L << Math.min(step, 6));
        if (error instanceof SocketTimeoutException) {
            base = Math.max(base, 3000L);
        }
        return base + ThreadLocalRandom.current().nextLong(base / 4 + 1);
    }

    /** value as one URL path segment ("/" and other reserved characters escaped). */
    public static String encodeSegment(String value) {
        return Uri.encode(value);
    }
}
