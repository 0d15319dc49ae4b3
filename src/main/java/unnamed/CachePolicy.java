/*
 * Holds Cache-Control directives and renders them back as header text. Numeric directives use -1
 * for absent and flags use false. toString returns the stored header text when there is one;
 * otherwise it joins each set directive with ", " in a fixed order.
 */
package unnamed;

/** Cache-Control directives of a request or response (OkHttp CacheControl role). */
public final class CachePolicy {
    /**
     * No directive is set: all flags are false, every count is -1 and there is no header text, so
     * toString gives "".
     */
    public static final CachePolicy DEFAULT = new CachePolicy(false, false, -1, -1, false, false, false, -1, -1, false, false, false, null);

    public final boolean noCache;
    public final boolean noStore;
    /**
     * Seconds, with -1 meaning absent, so 0 is a real value that prints as max-age=0.
     */
    public final int maxAgeSeconds;
    public final int sMaxAgeSeconds;
    public final boolean isPrivate;
    public final boolean isPublic;
    public final boolean mustRevalidate;
    public final int maxStaleSeconds;
    public final int minFreshSeconds;
    public final boolean onlyIfCached;
    public final boolean noTransform;
    public final boolean immutable;
    /** The header text this policy was parsed from, when it can be reused as is. */
    public final String headerValue;

    public CachePolicy(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
            boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached,
            boolean noTransform, boolean immutable, String headerValue) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        // Stored text wins even when it differs from the fields.
        if (headerValue != null) {
            return headerValue;
        }
        StringBuilder sb = new StringBuilder();
        if (noCache) {
            sb.append("no-cache, ");
        }
        if (noStore) {
            sb.append("no-store, ");
        }
        if (maxAgeSeconds != -1) {
            sb.append("max-age=").append(maxAgeSeconds).append(", ");
        }
        if (sMaxAgeSeconds != -1) {
            sb.append("s-maxage=").append(sMaxAgeSeconds).append(", ");
        }
        if (isPrivate) {
            sb.append("private, ");
        }
        if (isPublic) {
            sb.append("public, ");
        }
        if (mustRevalidate) {
            sb.append("must-revalidate, ");
        }
        if (maxStaleSeconds != -1) {
            sb.append("max-stale=").append(maxStaleSeconds).append(", ");
        }
        if (minFreshSeconds != -1) {
            sb.append("min-fresh=").append(minFreshSeconds).append(", ");
        }
        if (onlyIfCached) {
            sb.append("only-if-cached, ");
        }
        if (noTransform) {
            sb.append("no-transform, ");
        }
        if (immutable) {
            sb.append("immutable, ");
        }
        // With nothing set, "" is returned before trimming, since setLength with a negative length
        // would throw on an empty builder.
        if (sb.length() == 0) {
            return "";
        }
        // Every directive ends with ", ", so the last two characters are dropped; noCache with
        // maxAgeSeconds 60 gives "no-cache, max-age=60".
        sb.setLength(sb.length() - 2);
        return sb.toString();
    }
}
