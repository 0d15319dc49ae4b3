/*
 * Answers a yes-or-no question about one work item as a Boolean. Variant 0 checks its WorkSpec and
 * reports whether it must not run now. Any other variant tries to claim an enqueued item as
 * RUNNING in the database and reports whether the claim happened.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {
    public final byte variant;
    public final WorkRecord workRecord;

    public WorkStateCallable(WorkRecord workRecord, byte b) {
        this.variant = b;
        this.workRecord = workRecord;
    }

    @Override
    public final Object call() {
        boolean z;
        WorkRecord workRecord = this.workRecord;
        switch (this.variant) {
            case 0:
                WorkSpec workSpec = workRecord.workSpec;
                // True when the spec is not ENQUEUED, or when it is periodic or a retried one-off
                // whose nextRunTime is still ahead; false for a first-attempt one-off or once that
                // time has passed.
                if (workSpec.state != WorkState.ENQUEUED) {
                    int i = WorkLogTags.TAG;
                    hk1.h().getClass();
                    z = true;
                } else if ((!workSpec.isPeriodic() && (workSpec.state != WorkState.ENQUEUED || workSpec.runAttemptCount <= 0)) || System.currentTimeMillis() >= workSpec.nextRunTime()) {
                    z = false;
                } else {
                    hk1 logger = hk1.h();
                    int i2 = WorkLogTags.TAG;
                    logger.getClass();
                    z = true;
                }
                break;
            default:
                WorkSpecDao workSpecDao = workRecord.dao;
                String str = workRecord.workId;
                WorkState state = workSpecDao.getState(str);
                z = false;
                // Only an ENQUEUED item is claimed: the state is set to RUNNING, WorkSpecQuery
                // variant 25 runs through runInDatabase, and setStopReason stores -256 before the
                // call returns true.
                if (state == WorkState.ENQUEUED) {
                    workSpecDao.setState(WorkState.RUNNING, str);
                    ((Number) ComposeHelpers.runInDatabase(workSpecDao.database, false, true, new WorkSpecQuery(str, (byte) 25))).intValue();
                    workSpecDao.setStopReason(str, -256);
                    z = true;
                    break;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
