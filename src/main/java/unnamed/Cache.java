package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/** The observers of a database's tables with the table-state store they use, guarded by lock. */
public final class Cache {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap slots = new LinkedHashMap();
    public Store store;

    public Cache(Store store) {
        this.store = store;
    }
}
