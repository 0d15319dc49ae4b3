package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * LazyListScope (the lazy list's interval content): what a LazyColumn's builder registers, item by
 * item or as counted intervals. The stand-in composes every item in order, in place.
 */
public final class LazyListScope extends px1 {
    /** Each interval: {key or key function, content type (or function), content, count (null: one item)}. */
    public final IntervalList intervals = new IntervalList();

    /** item(key, contentType, content) with the Kotlin default mask (bit 1 key, bit 2 contentType). */
    public static void item(LazyListScope scope, Object key, Object contentType, Object content, int defaults) {
        scope.intervals.add(new Object[] {(defaults & 1) != 0 ? null : key, (defaults & 2) != 0 ? null : contentType,
                content, null});
    }

    /** items(count, key, contentType, itemContent). */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Object[] {key, contentType, itemContent, count});
    }

    /** items(...) under the copied code's name. */
    @Override
    public void c3d4(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    public IntervalList currentIntervals() {
        return intervals;
    }

    /** The key used for an item whose interval gives none: its index. */
    public Object fallbackKey(int index) {
        return index;
    }

    /** The receiver of the item contents (LazyItemScope: the item contents cast it to ReferencePair). */
    public static final ReferencePair ITEM_SCOPE = new ReferencePair();

    /** Composes all items in order, each in a movable group keyed by its key. */
    public void compose(Composer composer) {
        int index = 0;
        for (Object[] interval : intervals) {
            if (interval[3] == null) {
                Object key = interval[0] != null ? interval[0] : fallbackKey(index);
                composer.startMovableGroup(0x4C495354, key);
                Lambdas.call3(interval[2], ITEM_SCOPE, composer, 0);
                composer.endMovableGroup();
                index++;
            } else {
                int count = (Integer) interval[3];
                for (int i = 0; i < count; i++) {
                    Object key = interval[0] != null ? Lambdas.call1(interval[0], i) : fallbackKey(index);
                    composer.startMovableGroup(0x4C495354, key);
                    Lambdas.call4(interval[2], ITEM_SCOPE, i, composer, 0);
                    composer.endMovableGroup();
                    index++;
                }
            }
        }
    }
}
