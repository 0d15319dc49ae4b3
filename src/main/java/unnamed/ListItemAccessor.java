/*
 * Takes a Number index, reads that element from the list and always returns null, whatever the
 * kind. The read's only effect is the range check that List.get performs.
 */
package unnamed;

import java.util.List;

public final class ListItemAccessor implements s71 {
    public final byte kind;

    public final List items;

    public ListItemAccessor(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object l(Object obj) {
        byte k = this.kind;
        List l = this.items;
        switch (k) {
            case 0:
                // obj must be a Number, or the cast throws ClassCastException. An index outside
                // 0..size-1 makes get throw IndexOutOfBoundsException. Every other kind behaves
                // the same way.
                l.get(((Number) obj).intValue());
                return null;
            case 1:
                l.get(((Number) obj).intValue());
                return null;
            case 2:
                l.get(((Number) obj).intValue());
                return null;
            case 3:
                l.get(((Number) obj).intValue());
                return null;
            case 4:
                l.get(((Number) obj).intValue());
                return null;
            case 5:
                l.get(((Number) obj).intValue());
                return null;
            default:
                l.get(((Number) obj).intValue());
                return null;
        }
    }
}
