/*
 * Exposes an array of TlsOptions as a read-only, random-access list whose size and element access
 * read the array directly, while lookups screen out other types before delegating to the base
 * class.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayItemList extends BaseReadOnlyList implements RandomAccess {
    public final TlsOptions[] items;
    public final int[] offsets;

    public ArrayItemList(TlsOptions[] out, int[] offsets) {
        super(0);
        this.items = out;
        this.offsets = offsets;
    }

    @Override
    public boolean contains(Object element) {
        // Any argument that is not a TlsOptions, including null, is reported absent without
        // reaching the base search.
        if (!(element instanceof TlsOptions)) {
            return false;
        }
        return super.contains((TlsOptions) element);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof TlsOptions)) {
            return -1;
        }
        return super.indexOf((TlsOptions) element);
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof TlsOptions)) {
            return -1;
        }
        return super.lastIndexOf((TlsOptions) element);
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to items.length - 1 fails with the array's own out-of-bounds
        // exception.
        return this.items[index];
    }

    @Override
    public int getSize() {
        return this.items.length;
    }
}
