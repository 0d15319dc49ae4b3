package unnamed;

import java.util.List;

/** Compares app version names such as "2.3.6" or "v2.4.0-beta". */
public final class VersionUtils {
    /** The dotted number of a version name ("2.3.6" in "v2.3.6-beta"). */
    public static final TextPattern versionPattern = new TextPattern("\\d+(?:\\.\\d+)*");

    private VersionUtils() {
    }

    /**
     * Compares the first dotted numbers of the two names part by part, a missing part counting
     * as 0: 1 when first is newer, -1 when older, 0 when equal, null when either has no number.
     */
    public static Integer compareVersions(String first, String second) {
        String a = first != null ? versionPattern.find(first) : null;
        String b = second != null ? versionPattern.find(second) : null;
        if (a == null || b == null) {
            return null;
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        int length = Math.max(left.length, right.length);
        for (int i = 0; i < length; i++) {
            long x = i < left.length ? parse(left[i]) : 0L;
            long y = i < right.length ? parse(right[i]) : 0L;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
