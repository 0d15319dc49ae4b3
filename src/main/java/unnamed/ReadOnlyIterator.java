/*
 * Walks a list or one of several array shapes through a single Iterator type, boxing primitive
 * elements into their wrapper objects. The kind byte set by the constructor decides how hasNext
 * and next cast source and move position. Kind and source must match, or the first call fails with
 * ClassCastException. remove throws UnsupportedOperationException for every kind, so the iterator
 * can only read.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

// Read-only iterator whose kind selects the backing source: an indexed collection (0),
// an object array (1), a ring buffer walked backwards (2), or a primitive array (3-6).
public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final byte kind;
    public final Object source;
    /**
     * For forward kinds this is the next index to read, starting at 0. For kind 2 it counts down
     * from the buffer size to 0.
     */
    public int position;

    public ReadOnlyIterator(Object[] array) {
        this.kind = 1;
        this.source = array;
    }

    /**
     * The caller picks the kind. For 0, source must be a List; for 3, 4 and 5, a byte, int or long
     * array. Any other value above 5 is read as a short array.
     */
    public ReadOnlyIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public ReadOnlyIterator(RingBuffer source) {
        this.kind = 2;
        this.source = source;
        // Starts at the buffer's current size, so an empty buffer reports no elements from the
        // start.
        this.position = source.size;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return position < ((List) source).size();
            case 1:
                return position < ((Object[]) source).length;
            case 2:
                return position > 0;
            case 3:
                return position < ((byte[]) source).length;
            case 4:
                return position < ((int[]) source).length;
            case 5:
                return position < ((long[]) source).length;
            default:
                return position < ((short[]) source).length;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // Reads only when hasNext allows, and advances position by one per element.
                if (hasNext()) {
                    return ((List) source).get(position++);
                } else {
                    Logger3.throwNoSuchElement();
                    return null;
                }
            case 1:
                try {
                    // Relies on the array bounds check instead of hasNext. position++ has already
                    // run when the exception fires, so the catch steps it back, and repeated
                    // failing calls leave position at the array length.
                    return ((Object[]) source)[position++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    position--;
                    Logger3.throwIndexError(e.getMessage());
                    return null;
                }
            case 2: {
                RingBuffer buffer = (RingBuffer) source;
                // The index is size minus position, taken before the decrement. With size 3,
                // successive calls read elements 0, 1 and 2 as position falls 3, 2, 1. There is no
                // hasNext check here, so callers must check first.
                int i = buffer.size - position--;
                return buffer.elements[i];
            }
            case 3: {
                // Copies position to a local and checks it against the array length. position + 1
                // is stored only on success, so a failing call leaves position unchanged. Kinds 4,
                // 5 and the short-array default follow the same pattern.
                int position = this.position;
                byte[] arr = (byte[]) source;
                if (position < arr.length) {
                    this.position = position + 1;
                    return Byte.valueOf(arr[position]);
                } else {
                    Logger3.throwIndexError(String.valueOf(position));
                    return null;
                }
            }
            case 4: {
                int position = this.position;
                int[] arr = (int[]) source;
                if (position < arr.length) {
                    this.position = position + 1;
                    return Integer.valueOf(arr[position]);
                } else {
                    Logger3.throwIndexError(String.valueOf(position));
                    return null;
                }
            }
            case 5: {
                int position = this.position;
                long[] arr = (long[]) source;
                if (position < arr.length) {
                    this.position = position + 1;
                    return Long.valueOf(arr[position]);
                } else {
                    Logger3.throwIndexError(String.valueOf(position));
                    return null;
                }
            }
            default: {
                int position = this.position;
                short[] arr = (short[]) source;
                if (position < arr.length) {
                    this.position = position + 1;
                    return Short.valueOf(arr[position]);
                } else {
                    Logger3.throwIndexError(String.valueOf(position));
                    return null;
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /** PointerEventPass.Initial under the name the segment gesture reads it by. */
    public static final LoadMode Initial = LoadMode.Initial;
}
