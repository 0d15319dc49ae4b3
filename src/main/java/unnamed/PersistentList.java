/*
 * A list whose elements sit in one exact-size array, kept at 32 or fewer by the methods here.
 * Every change copies the array and returns a new instance, leaving the receiver unchanged. When
 * an append or insert would pass 32 elements, the result becomes a PersistentVector with the full
 * array as its first leaf and a fresh 32-slot tail. Bulk appends that overflow go through a
 * PersistentBuilder. Removing the only element returns the shared EMPTY list, and a filter that
 * removes nothing returns this.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentList extends PersistentCollection {
    /**
     * The length equals the list size and there is no spare capacity, so every change reallocates.
     */
    public final Object[] elements;

    public static final PersistentList EMPTY;


    public PersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentCollection append(Object value) {
        // For example, 31 elements copy into a 32-slot array. A 33rd element instead goes to slot
        // 0 of the vector's tail, giving size 33.
        if (this.elements.length < 32) {
            Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length + 1);
            newBuffer[this.elements.length] = value;
            return new PersistentList(newBuffer);
        } else {
            Object[] newTail = new Object[32];
            newTail[0] = value;
            return new PersistentVector(this.elements, newTail, this.elements.length + 1, 0);
        }
    }

    @Override
    public final PersistentCollection appendAll(Collection collection) {
        // If the total fits in 32, one copy takes the new elements after the old ones: 30 plus 2
        // stays a PersistentList of 32, while 30 plus 3 goes through the builder.
        if (this.elements.length + collection.size() <= 32) {
            Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length + collection.size());
            int index = this.elements.length;
            Iterator iterator = collection.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                newBuffer[index] = element;
                ++index;
            }

            return new PersistentList(newBuffer);
        } else {
            PersistentBuilder builder = this.builder();
            builder.addAll(collection);
            return builder.build();
        }
    }

    @Override
    public final PersistentBuilder builder() {
        return new PersistentBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.elements.length);
        return this.elements[i];
    }

    @Override
    public final PersistentCollection insert(int i, Object value) {
        IndexChecks.checkPositionIndex(i, this.elements.length);
        // Inserting at the end is an append, which also handles the switch to a vector.
        if (i == this.elements.length) {
            return this.append(value);
        } else if (this.elements.length < 32) {
            // The new array is one slot larger. The value lands at i, and the elements from i
            // onward move one slot later.
            Object[] newBuffer = new Object[this.elements.length + 1];
            ArrayUtils.copyPrefix(this.elements, newBuffer, 0, i, 6);
            ArrayUtils.arraycopy(this.elements, newBuffer, i + 1, i, this.elements.length);
            newBuffer[i] = value;
            return new PersistentList(newBuffer);
        } else {
            // The array is full, so the element pushed past slot 31 becomes the tail's first
            // entry. For example, inserting at 5 into 32 items shifts items 5 to 30 right and
            // moves item 31 to the tail.
            Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length);
            ArrayUtils.arraycopy(this.elements, newBuffer, i + 1, i, this.elements.length - 1);
            newBuffer[i] = value;
            Object tailElement = this.elements[31];
            Object[] newTail = new Object[32];
            newTail[0] = tailElement;
            return new PersistentVector(newBuffer, newTail, this.elements.length + 1, 0);
        }
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayUtils.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Null is matched by ==, and other values by equals, scanning from the end.
        if (element == null) {
            int index = this.elements.length - 1;
            if (index >= 0) {
                // The index is decremented before the test, so index + 1 is the slot tested. For
                // length 3, slots 2, 1 and 0 are tested, then index reaches -1 and the loop ends.
                while (true) {
                    --index;
                    if (this.elements[index + 1] == null) {
                        return index + 1;
                    }

                    if (index < 0) {
                        break;
                    }
                }
            }
        } else {
            int index = this.elements.length - 1;
            if (index >= 0) {
                while (true) {
                    --index;
                    if (element.equals(this.elements[index + 1])) {
                        return index + 1;
                    }

                    if (index < 0) {
                        break;
                    }
                }
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, this.elements.length);
        return new ListIteratorImpl(this.elements, index, this.elements.length);
    }

    @Override
    public final PersistentCollection removeAt(int i) {
        IndexChecks.checkElementIndex(i, this.elements.length);
        // Removing the only element returns the shared EMPTY list rather than a new empty array.
        if (this.elements.length == 1) {
            return EMPTY;
        } else {
            // The copy drops the last slot, and the elements after i are then copied down over
            // slot i.
            Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length - 1);
            ArrayUtils.arraycopy(this.elements, newBuffer, i, i + 1, this.elements.length);
            return new PersistentList(newBuffer);
        }
    }

    @Override
    public final PersistentCollection replace(int i, Object element) {
        IndexChecks.checkElementIndex(i, this.elements.length);
        Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length);
        newBuffer[i] = element;
        return new PersistentList(newBuffer);
    }

    // Returns a list without the elements the predicate matches.
    @Override
    public final PersistentCollection filter(Predicate predicate) {
        Object[] buffer = this.elements;
        // writeIndex starts at the full length, so a pass with no matches compares equal below and
        // returns this without copying.
        int writeIndex = buffer.length;
        Object[] newBuffer = buffer;
        boolean modified = false;
        Object[] source = buffer;
        int count = buffer.length;

        for(int index = 0; index < count; ++index) {
            Object element = source[index];
            if ((Boolean)predicate.test(element)) {
                // The first match triggers the copy. Slots before it are already correct, so later
                // survivors are packed down starting at the match's index.
                if (!modified) {
                    modified = true;
                    writeIndex = index;
                    newBuffer = Arrays.copyOf(this.elements, this.elements.length);
                }
            } else if (modified) {
                newBuffer[writeIndex] = element;
                ++writeIndex;
            }
        }

        if (writeIndex == this.elements.length) {
            return this;
        } else {
            // Example: filtering b out of [a, b, c] copies at index 1 and writes c to slot 1, so
            // writeIndex is 2 and the result is [a, c]. A predicate matching everything leaves
            // writeIndex at 0 and returns EMPTY.
            return writeIndex == 0 ? EMPTY : new PersistentList(ArrayUtils.copyOfRange(newBuffer, 0, writeIndex));
        }
    }

    static {
        EMPTY = new PersistentList(new Object[0]);
    }
}
