/*
 * In-place collection helpers: bulk add from any Iterable, removal by predicate through an
 * iterator or by index compaction on a List, and removal of a list's last element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MutableCollectionsKt extends ListExtensions {
    public static void addAllTo(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        // Collections go through addAll in one call; other iterables are added one element at a
        // time.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
        } else {
            for (Object element : iterable) {
                collection.add(element);
            }
        }
    }

    public static final boolean removeWhere(
            Iterable iterable,
            Function1 predicate) {
        Iterator iterator = iterable.iterator();
        boolean removed = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if ((Boolean) predicate.invoke(element)) {
                // The iterator's own remove is used, so the iterable's iterator must support
                // removal.
                iterator.remove();
                removed = true;
            }
        }

        return removed;
    }

    // Removes, in place, every element for which the predicate holds.
    public static void retainWhere(List list, Function1 predicate) {
        predicate.getClass();
        // Kept elements shift left to writeIndex, then the tail is cut. Example: [a, b, c, d] with
        // b and d matching keeps a in place and writes c to index 1. It ends with writeIndex 2 and
        // removes indexes 3 then 2, giving [a, c].
        int lastReadIndex = list.size() - 1;
        int writeIndex = 0;
        if (lastReadIndex >= 0) {
            int readIndex = 0;

            int write;
            while (true) {
                int read = readIndex;
                Object value = list.get(read);
                boolean matches = (Boolean) predicate.invoke(value);
                write = writeIndex;
                if (!matches) {
                    // set is skipped until something has been removed, since the element is
                    // already in place.
                    if (writeIndex != read) {
                        list.set(writeIndex, value);
                    }

                    write = writeIndex + 1;
                }

                if (read == lastReadIndex) {
                    break;
                }

                ++readIndex;
                writeIndex = write;
            }

            writeIndex = write;
        }

        if (writeIndex < list.size()) {     // truncate remaining
            int lastIndex = list.size() - 1;
            if (writeIndex <= lastIndex) {
                while (true) {
                    // Removing from the end down to writeIndex avoids shifting the remaining
                    // elements; an empty list skips both loops.
                    list.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        break;
                    }
                    --lastIndex;
                }
            }
        }
    }

    public static Object removeLast(AbstractList list) {
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        } else {
            Logger3.fail("List is empty.");
            return null;
        }
    }

    public static Object removeLastOrNull(AbstractList list) {
        list.getClass();
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }
}
