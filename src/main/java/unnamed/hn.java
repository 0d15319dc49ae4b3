// Compose UI stand-in (obfuscated name): a list of registered items (b) - the intervals of LazyLayoutBeyondBoundsInfo,
// the pending tasks of a dispatcher.
package unnamed;

public final class hn {
    public final MutableVector b = new MutableVector(new Object[16]);

    /** The first start and the last end of the registered intervals (-1 when none). */
    public int start() {
        int min = -1;
        for (int i = 0; i < b.size; i++) {
            dw1 interval = (dw1) b.content[i];
            min = min < 0 ? interval.b : Math.min(min, interval.b);
        }
        return min;
    }

    public int end() {
        int max = -1;
        for (int i = 0; i < b.size; i++) {
            max = Math.max(max, ((dw1) b.content[i]).c);
        }
        return max;
    }
}
