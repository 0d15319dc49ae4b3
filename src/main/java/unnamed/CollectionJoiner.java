/*
 * Joins list elements into one string, with a bit mask choosing defaults, plus two helpers that
 * always throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoiner {
    /**
     * Mask bit 1 forces the separator ", ", bit 2 drops the "[\n\t" prefix, bit 4 drops the "\n]"
     * suffix and bit 32 discards transform. Example: ["a","b"] with mask 1 gives "[\n\ta, b\n]";
     * an empty list gives just prefix plus suffix.
     */
    public static String joinToString(List list, String str, JsonMapper transform, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str2 = (i & 2) != 0 ? "" : "[\n\t";
        String str3 = (i & 4) == 0 ? "\n]" : "";
        if ((i & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) str2);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            count++;
            if (count > 1) {
                sb.append((CharSequence) str);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.l(next));
            } else {
                // A null element takes the CharSequence branch, and StringBuilder appends it as
                // the text null.
                if (next == null ? true : next instanceof CharSequence) {
                    sb.append((CharSequence) next);
                } else if (next instanceof Character) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append((CharSequence) next.toString());
                }
            }
        }
        sb.append((CharSequence) str3);
        return sb.toString();
    }

    /**
     * Declared to return Void but always throws, so a caller can use it where a value is expected.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
