// The prefetch scheduler of an Android view (AndroidPrefetchScheduler): prefetch requests are queued and run on
// the main thread (PrefetchQueue); one is kept per view (tag compose_prefetch_scheduler).
package unnamed;

import android.view.View;

public final class AndroidPrefetchScheduler extends PrefetchScheduler {
    public final View view;
    public final PrefetchQueue queue = new PrefetchQueue();

    public AndroidPrefetchScheduler(View view) {
        super(null);
        this.view = view;
    }
}
