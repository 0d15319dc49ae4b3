package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Resolved download links, kept for a while so a retry or a second segment need not ask the API
 * again. Each entry expires after the TTL it was put with (by default settings.cacheTtl, 10 min).
 */
public final class LinkCache {
    /** The cache's settings. */
    public static final Settings settings = new Settings();

    private static final Map<String, Entry> entries = new LinkedHashMap<>();

    private LinkCache() {
    }

    /**
     * The link and headers cached under key (a Pair, as DownloadFetch resolves them), or null when none is there or
     * it expired.
     */
    public static synchronized Pair get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.expiresAt <= System.currentTimeMillis()) {
            entries.remove(key);
            return null;
        }
        return new Pair(entry.url, entry.headers);
    }

    /** Keeps url and its headers under key for ttlMs. */
    public static synchronized void put(String key, String url, Map<String, String> headers, long ttlMs) {
        entries.put(key, new Entry(url, headers, System.currentTimeMillis() + Math.max(0L, ttlMs)));
    }

    /** A resolved source kept under key, or null. */
    public static RefreshedSource getSource(String key) {
        Pair cached = get(key);
        if (cached == null) {
            return null;
        }
        Map<String, String> headers = (Map<String, String>) cached.second;
        String token = headers.get("X-Download-Token");
        DownloadInfo info = token == null ? null
                : new DownloadInfo((String) cached.first, token, headers.getOrDefault("X-Client-Fingerprint", ""));
        return new RefreshedSource((String) cached.first, info);
    }

    /** Keeps a resolved source under key for the default TTL. */
    public static void putSource(String key, RefreshedSource source) {
        Map<String, String> headers = new LinkedHashMap<>();
        if (source.info != null) {
            headers.put("X-Download-Token", source.info.token);
            headers.put("X-Client-Fingerprint", source.info.fingerprint);
        }
        put(key, source.url, headers, ((Number) settings.cacheTtl.getValue()).longValue());
    }

    /** Drops every cached link. */
    public static synchronized void clear() {
        entries.clear();
    }

    public static final class Settings {
        /** How long a resolved link is kept, in ms. */
        public final MutableStateFlow cacheTtl = StateFlowKt.MutableStateFlow(10 * 60 * 1000L);
    }

    private static final class Entry {
        final String url;
        final Map<String, String> headers;
        final long expiresAt;

        Entry(String url, Map<String, String> headers, long expiresAt) {
            this.url = url;
            this.headers = headers;
            this.expiresAt = expiresAt;
        }
    }
}
