/*
 * Read-only, random-access list view over an enum array whose lookups use a constant's ordinal as
 * its index instead of scanning.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntries extends BaseReadOnlyList implements ExtendedList, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        // This assumes entries[i] has ordinal i. The element's ordinal picks the slot and ==
        // confirms it, so a constant of another enum with the same ordinal gives false.
        return element instanceof Enum
                && ((Enum) ArrayUtils.getOrNull(((Enum) element).ordinal(), this.entries)) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int size = entries.length;
        if (index >= 0 && index < size) {
            return entries[index];
        }

        // An out-of-range index is reported through Logger2.indexOutOfBounds with the index and
        // size; null is returned if that call comes back.
        Logger2.indexOutOfBounds(FormatUtils.describe(index, size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        int ordinal = ((Enum) element).ordinal();
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.entries)) == element
                ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        // This lookup finds a constant at only one slot, so lastIndexOf always agrees with
        // indexOf.
        int ordinal = ((Enum) element).ordinal();
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.entries)) == element
                ? ordinal : -1;
    }
}
