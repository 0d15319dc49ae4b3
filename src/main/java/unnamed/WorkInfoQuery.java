package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Loads the current state of all units of work (kind 0) for a live query. */
public final class WorkInfoQuery implements Callable {
    public final WorkSpecDao dao;
    public final byte kind;

    public WorkInfoQuery(WorkSpecDao dao, byte kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        List result = new ArrayList();
        for (String id : dao.getAllIds()) {
            WorkSpec spec = dao.find(id);
            if (spec != null) {
                result.add(spec);
            }
        }
        return result;
    }
}
