/*
 * Implements CharacterIterator over the first end characters of a CharSequence. The begin index is
 * always 0, and one mutable index is shared by all the moves. Each move either returns the
 * character at the new index or returns CharacterIterator.DONE (65535) once it runs past either
 * bound. The end index itself is a valid position at which current reports DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares text but has its own index.
            // CharacterIterator extends Cloneable, so the catch is not reached in practice.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int position = this.index;
        if (position == this.end) {
            return 65535;
        }
        return this.text.charAt(position);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int length = this.end;
        // With an empty range, the index stays at 0, which equals end, and DONE is returned.
        if (length == 0) {
            this.index = length;
            return (char) 65535;
        }
        int position = length - 1;
        this.index = position;
        return this.text.charAt(position);
    }

    @Override
    public final char next() {
        int position = this.index + 1;
        this.index = position;
        int length = this.end;
        // The index is clamped at end, so repeated next calls keep returning DONE rather than
        // moving further out.
        if (position >= length) {
            this.index = length;
            return (char) 65535;
        }
        return this.text.charAt(position);
    }

    @Override
    public final char previous() {
        int current = this.index;
        // At the start, previous returns DONE and leaves the index at 0.
        if (current <= 0) {
            return (char) 65535;
        }
        int position = current - 1;
        this.index = position;
        return this.text.charAt(position);
    }

    @Override
    public final char setIndex(int position) {
        // The range is 0 to end inclusive. Any other position is logged, returns char 0 and leaves
        // the index unchanged.
        if (position <= this.end && position >= 0) {
            this.index = position;
            return current();
        }
        Logger2.error("invalid position");
        return (char) 0;
    }
}
