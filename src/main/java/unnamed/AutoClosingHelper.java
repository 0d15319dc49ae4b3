/*
 * Wraps another OpenHelper so its database closes after a quiet period. Each getDatabase cancels
 * the pending close, fetches the delegate's database and schedules a fresh close
 * autoCloseTimeoutMillis later on the main looper. close cancels that timer and closes at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Open helper that closes its delegate's database after it has been unused for autoCloseTimeoutMillis. */
public final class AutoClosingHelper extends OpenHelper implements DelegatingHelper {
    public final OpenHelper delegate;
    public final long autoCloseTimeoutMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::closeDelegate;

    public AutoClosingHelper(OpenHelper delegate, long autoCloseTimeoutMillis) {
        super(delegate.context, delegate.name, delegate.callback, delegate.useNoBackupDirectory, delegate.allowDataLossOnRecovery);
        this.delegate = delegate;
        this.autoCloseTimeoutMillis = autoCloseTimeoutMillis;
    }

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public SqliteHelper getDatabase() {
        // Removing first keeps at most one close pending, so the timeout restarts from the latest
        // access.
        handler.removeCallbacks(closer);
        SqliteHelper db = delegate.getDatabase();
        handler.postDelayed(closer, autoCloseTimeoutMillis);
        return db;
    }

    private void closeDelegate() {
        delegate.close();
    }

    @Override
    public void close() {
        // Cancelled first so a queued close does not run again after this explicit one.
        handler.removeCallbacks(closer);
        delegate.close();
    }
}
