package unnamed;

/**
 * Compose runtime stand-in for MutableVector: a growable array whose backing array (content) and size are fields.
 */
public class MutableVector extends java.util.AbstractList<Object> {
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

    // --- java.util.List view (the copied code also hands vectors on as lists) ---

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = content[index];
        content[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        insert(index, element);
    }

    /** The backing array (the vector's content), as Kotlin callers name it. */
    public Object[] getItems() {
        return content;
    }

    /** Inserts element at index, moving the later elements up. */
    public void insert(int index, Object element) {
        add(element);
        System.arraycopy(content, index, content, index + 1, size - 1 - index);
        content[index] = element;
    }
}
