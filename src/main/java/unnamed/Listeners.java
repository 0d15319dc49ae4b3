package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The global snapshot write observers (SwitchFunction kind 20 tells each of a write): Snapshots' lock and observer list. */
public final class Listeners {
    public static final Object lock = Snapshots.lock;

    /** A live view of Snapshots.observers (that list is replaced, not changed, when observers come and go). */
    public static final List listeners = new AbstractList() {
        @Override
        public Object get(int index) {
            return Snapshots.observers.get(index);
        }

        @Override
        public int size() {
            return Snapshots.observers.size();
        }
    };

    private Listeners() {
    }
}
