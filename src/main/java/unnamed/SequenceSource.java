// The app's source sequences (R8 merged Kotlin's reader.lineSequence() and iterator.asSequence()):
// kind 2 yields the lines of a BufferedReader, kind 3 the elements of an Iterator.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/**
 * Kind 2 reads lines from a BufferedReader; any other kind treats source as an Iterator.
 */
public final class SequenceSource implements Sequence {
    public final Object source;
    public final byte kind;

    public SequenceSource(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 2) {
            // Each call makes a new LineIterator, but all of them share one reader, so a second
            // walk continues where the first stopped.
            return new LineIterator((BufferedReader) source);
        }
        // The same iterator object is returned on every call, so after one full pass later walks
        // find it exhausted.
        return (Iterator) source;
    }

    /** Reads one line ahead; ends at the reader's end. */
    private static final class LineIterator implements Iterator {
        private final BufferedReader reader;
        private String nextLine;
        private boolean done;

        LineIterator(BufferedReader reader) {
            this.reader = reader;
        }

        @Override
        public boolean hasNext() {
            // Reads only when no line is buffered, so repeated hasNext calls consume nothing. The
            // done flag stops reading once the stream has ended.
            if (nextLine == null && !done) {
                try {
                    nextLine = reader.readLine();
                } catch (IOException e) {
                    // Iterator.hasNext cannot declare IOException, so the exception is rethrown
                    // unchecked.
                    throw new UncheckedIOException(e);
                }
                if (nextLine == null) {
                    done = true;
                }
            }
            return nextLine != null;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            String line = nextLine;
            // Clearing the buffer makes the next hasNext read a fresh line.
            nextLine = null;
            return line;
        }
    }
}
