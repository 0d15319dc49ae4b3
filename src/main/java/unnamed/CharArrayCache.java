package unnamed;

import kotlin.collections.ArrayDeque;

/** A pool of char arrays for JSON text, holding at most about a million characters in all. */
public final class CharArrayCache {
    public static final CharArrayCache shared = new CharArrayCache();
    private static final int MAX_TOTAL = 1024 * 1024;

    public final ArrayDeque pool = new ArrayDeque();
    public int totalSize;

    public void release(char[] array) {
        if (array == null) {
            return;
        }
        synchronized (this) {
            if (totalSize + array.length < MAX_TOTAL) {
                totalSize += array.length;
                pool.addLast(array);
            }
        }
    }
}
