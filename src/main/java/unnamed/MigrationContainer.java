package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Registered migrations by start version, then end version; finds a path between two versions. */
public final class MigrationContainer {
    public final LinkedHashMap migrations = new LinkedHashMap();

    /** Adds migration, replacing any registered for the same two versions. */
    public void add(Migration migration) {
        int start = migration.startVersion;
        int end = migration.endVersion;
        Map targets = (Map) migrations.get(start);
        if (targets == null) {
            targets = new TreeMap();
            migrations.put(start, targets);
        }
        targets.put(end, migration);
    }

    /** The migrations leading from start to end (upward or downward), or null if there is no path. */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> result = new ArrayList<>();
        if (start == end) {
            return result;
        }
        boolean upgrade = end > start;
        int current = start;
        while (upgrade ? current < end : current > end) {
            Map targets = (Map) migrations.get(current);
            if (targets == null) {
                return null;
            }
            Migration best = null;
            for (Object key : targets.keySet()) {
                int target = (Integer) key;
                boolean usable = upgrade ? target <= end && target > current : target >= end && target < current;
                if (usable && (best == null || (upgrade ? target > best.endVersion : target < best.endVersion))) {
                    best = (Migration) targets.get(key);
                }
            }
            if (best == null) {
                return null;
            }
            result.add(best);
            current = best.endVersion;
        }
        return result;
    }
}
