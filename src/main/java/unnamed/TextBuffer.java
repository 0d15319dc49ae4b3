package unnamed;

/**
 * The character buffer JSON text is written into. Its array comes from CharArrayCache and goes
 * back there on release.
 */
public final class TextBuffer {
    public char[] array;
    public int size;
    public final byte kind;

    public TextBuffer(byte kind) {
        this.kind = kind;
    }

    public void append(CharSequence text) {
        int length = text.length();
        ensureCapacity(size + length);
        for (int i = 0; i < length; i++) {
            array[size + i] = text.charAt(i);
        }
        size += length;
    }

    private void ensureCapacity(int capacity) {
        if (array == null) {
            array = new char[Math.max(128, capacity)];
        } else if (array.length < capacity) {
            array = java.util.Arrays.copyOf(array, Math.max(capacity, array.length * 2));
        }
    }

    /** Hands the array back to the shared cache. */
    public void release() {
        char[] released = this.array;
        this.array = null;
        CharArrayCache.shared.release(released);
    }

    @Override
    public String toString() {
        return array == null ? "" : new String(array, 0, size);
    }
}
