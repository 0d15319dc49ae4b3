/*
 * Callable that gathers work records for one tag from the owner's WorkDatabase. It runs a blocking
 * query with the tag and appends the results to the workIds list the caller supplied, so the
 * caller reads them there after call returns. It then returns a second lookup by the same tag.
 */
package unnamed;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkIdCollector implements Callable {
    public final WorkManagerHandle owner;
    public final ArrayList workIds;
    public final String tag;

    public WorkIdCollector(WorkManagerHandle owner, ArrayList workIds, String tag) {
        this.owner = owner;
        this.workIds = workIds;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        StateHolder stateHolder = workDatabase.z();
        String tag = this.tag;
        stateHolder.getClass();
        tag.getClass();
        this.workIds.addAll((List) DatabaseUtils.performBlocking(stateHolder.source, true, false, new WorkSpecQuery(tag, (byte) 26)));
        return workDatabase.y().getForTag(this.tag);
    }
}
