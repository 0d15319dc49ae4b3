// Kotlin's lazy sequence stages (R8 merged FilteringSequence and TransformingSequence): kind 0 keeps
// the elements the predicate accepts, kind 1 maps each element through the function.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
    public final byte kind;
    public final Function1 function;
    public final Sequence source;

    public FilteredSequence(byte kind, Function1 function, Sequence source) {
        this.kind = kind;
        this.function = function;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // A fresh upstream iterator is taken on each iterator() call, so every pass starts over
        // the source.
        final Iterator upstream = source.iterator();
        // Kind 1 maps elements lazily, one function call per next(). Every other kind value gets
        // the filtering iterator.
        if (kind == 1) {
            return new Iterator() {
                @Override
                public boolean hasNext() {
                    return upstream.hasNext();
                }

                @Override
                public Object next() {
                    return function.invoke(upstream.next());
                }
            };
        }
        return new Iterator() {
            private Object nextItem;
            // State -1 means the next match is unknown and must be pulled. State 1 means nextItem
            // holds an accepted element. State 0 means upstream is exhausted.
            private int state = -1; // -1 unknown, 0 done, 1 has item

            // Pulls until the predicate returns Boolean.TRUE. A false, null or non-Boolean result
            // rejects the element.
            private void calcNext() {
                while (upstream.hasNext()) {
                    Object item = upstream.next();
                    if (Boolean.TRUE.equals(function.invoke(item))) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    calcNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object item = nextItem;
                nextItem = null;
                // Clearing nextItem and resetting state makes the next call pull again. With
                // source [1, 2, 3] and an odd-number predicate, hasNext() buffers 1 and next()
                // returns it. A later hasNext() then skips 2 and buffers 3.
                state = -1;
                return item;
            }
        };
    }
}
