package unnamed;

/**
 * Compose runtime stand-in for MutableVector: a growable array whose backing array (content) and size are fields.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] initial) {
        this.content = initial;
        this.size = 0;
    }

    public MutableVector() {
        this(new Object[16]);
    }

    /** add under the copied code's name. */
    public boolean c(Object element) {
        return add(element);
    }

    /** remove under the copied code's name. */
    public boolean k(Object element) {
        return remove(element);
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, content.length * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public Object get(int index) {
        return content[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
