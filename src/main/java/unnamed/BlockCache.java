package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Key-value collection with three uses. Kind 0 builds work data: put(value, key), then build().
 * Kind 5 keeps the start tokens of units of work by work id (removeForId). The download engine's
 * instance (no kind) keeps the last persisted copy of each download segment by index (entries,
 * merge).
 */
public final class BlockCache {
    public final byte kind;
    /** Persisted segment copies by segment index (download engine). */
    public final LinkedHashMap entries = new LinkedHashMap();
    /** Work data entries (kind 0) or token lists by work id (kind 5). */
    public final LinkedHashMap values = new LinkedHashMap();

    public BlockCache() {
        this((byte) -1);
    }

    public BlockCache(byte kind) {
        this.kind = kind;
    }

    public BlockCache(int kind) {
        this((byte) kind);
    }

    // ---- work data builder (kind 0) ----

    /** Adds one work data entry; the value comes first, as the callers pass it. */
    public BlockCache put(Object value, String key) {
        if (value instanceof Object[] || value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof boolean[] || value instanceof int[] || value instanceof long[]
                || value instanceof float[] || value instanceof double[] || value instanceof byte[]) {
            values.put(key, value);
            return this;
        }
        throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
    }

    public WorkData build() {
        return new WorkData(values);
    }

    /** put and build under the short names RetryStatusReporter calls. */
    public BlockCache e(Object value, String key) {
        return put(value, key);
    }

    public WorkData c() {
        return build();
    }

    // ---- start tokens (kind 5) ----

    public synchronized WorkToken tokenFor(WorkGenerationId id) {
        List tokens = (List) values.get(id.workSpecId);
        if (tokens == null) {
            tokens = new ArrayList();
            values.put(id.workSpecId, tokens);
        }
        for (Object token : tokens) {
            if (((WorkToken) token).id.equals(id)) {
                return (WorkToken) token;
            }
        }
        WorkToken token = new WorkToken(id);
        tokens.add(token);
        return token;
    }

    public synchronized boolean contains(WorkGenerationId id) {
        List tokens = (List) values.get(id.workSpecId);
        if (tokens == null) {
            return false;
        }
        for (Object token : tokens) {
            if (((WorkToken) token).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public synchronized WorkToken remove(WorkGenerationId id) {
        List tokens = (List) values.get(id.workSpecId);
        if (tokens == null) {
            return null;
        }
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            WorkToken token = (WorkToken) iterator.next();
            if (token.id.equals(id)) {
                iterator.remove();
                if (tokens.isEmpty()) {
                    values.remove(id.workSpecId);
                }
                return token;
            }
        }
        return null;
    }

    /** Takes all tokens of a work id. */
    public synchronized List removeForId(String workSpecId) {
        List tokens = (List) values.remove(workSpecId);
        return tokens != null ? tokens : Collections.emptyList();
    }

    // ---- download segments ----

    /**
     * The segments to persist: for each segment the copy saved after its bytes reached storage,
     * or the segment itself when none was saved yet.
     */
    public synchronized List<DownloadSegment> merge(List<DownloadSegment> segments) {
        List<DownloadSegment> result = new ArrayList<>(segments.size());
        for (DownloadSegment segment : segments) {
            Object saved = entries.get(segment.getIndex());
            result.add(saved != null ? (DownloadSegment) saved : segment);
        }
        return result;
    }

    /** The persisted segment copies, in index order (the arguments are unused). */
    public synchronized Object load(Object session, Object cache, AbstractChildJob continuation) {
        List result = new ArrayList();
        for (Object entry : new java.util.TreeMap((Map) entries).values()) {
            result.add(entry);
        }
        return result;
    }
}
