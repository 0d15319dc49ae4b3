package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Tracks changes and tells observers about them. As a database's invalidation tracker it knows
 * the tables, checks observed names (tableChecker) and notifies androidx Room table observers when
 * tables change. As a snapshot observer it collects changed state in state and reports through
 * onChange while active.
 */
public final class ChangeTracker {
    public final BaseDatabase database;
    public final String[] tableNames;
    public final TableChecker tableChecker;
    public final LiveDataContainer liveDataContainer;
    public final AtomicReference state = new AtomicReference();
    public Function1 onChange;
    public volatile boolean paused;
    private final Map<androidx.room.InvalidationTracker.Observer, Set<String>> observers = new LinkedHashMap<>();
    private final Set<String> pending = new HashSet<>();

    public ChangeTracker(BaseDatabase database, String[] tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        this.tableChecker = new TableChecker(tableNames);
        this.liveDataContainer = new LiveDataContainer(database);
    }

    /** A snapshot-observer tracker: changes are reported through onChange. */
    public ChangeTracker(Function1 onChange) {
        this(null, new String[0]);
        this.onChange = onChange;
    }

    public boolean isActive() {
        return !paused;
    }

    /** Tells observer whenever one of tables changes. */
    public void addObserver(androidx.room.InvalidationTracker.Observer observer, String[] tables) {
        tableChecker.check(tables);
        Set<String> lower = new HashSet<>();
        for (String table : tables) {
            lower.add(table.toLowerCase(Locale.US));
        }
        synchronized (observers) {
            observers.put(observer, lower);
        }
    }

    public void removeObserver(androidx.room.InvalidationTracker.Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Records that tables changed; observers hear of it on the next refreshVersions. */
    public void notifyTables(String... tables) {
        synchronized (pending) {
            for (String table : tables) {
                pending.add(table.toLowerCase(Locale.US));
            }
        }
        refreshVersions();
    }

    /** Tells each observer which of its tables changed since the last call. */
    public void refreshVersions() {
        Set<String> changed;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            changed = new HashSet<>(pending);
            pending.clear();
        }
        List<Map.Entry<androidx.room.InvalidationTracker.Observer, Set<String>>> current;
        synchronized (observers) {
            current = new ArrayList<>(observers.entrySet());
        }
        for (Map.Entry<androidx.room.InvalidationTracker.Observer, Set<String>> entry : current) {
            Set<String> hit = new HashSet<>(entry.getValue());
            hit.retainAll(changed);
            if (!hit.isEmpty()) {
                entry.getKey().onInvalidated(Collections.unmodifiableSet(hit));
            }
        }
    }

    /** Checks that observed table names belong to the database. */
    public static final class TableChecker {
        private final Set<String> known = new HashSet<>();

        public TableChecker(String[] tableNames) {
            for (String name : tableNames) {
                known.add(name.toLowerCase(Locale.US));
            }
        }

        public void check(String[] tables) {
            for (String table : tables) {
                if (!known.isEmpty() && !known.contains(table.toLowerCase(Locale.US))) {
                    throw new IllegalArgumentException("There is no table with name " + table + " in " + Arrays.toString(known.toArray()));
                }
            }
        }
    }
}
