/*
 * Holds a Job reference that clear() drops, so the holder no longer keeps it.
 */
package unnamed;

import kotlinx.coroutines.Job;
public final class ReleasableJobHolder extends ClearableHolder {
    public Job job;

    @Override
    public final void clear() {
        this.job = null;
    }
}
