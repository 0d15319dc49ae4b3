package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose Modifier stand-in: an ordered chain of elements that a node keeps as data. Nothing is
 * measured or drawn; the elements can be walked with foldIn.
 */
public interface Modifier {

    /** Appends other after this modifier; the empty modifier adds nothing. */
    default Modifier then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new Combined(this, other);
    }

    /** Walks the elements from first to last; a plain modifier is one element. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /** Modifier.Element: one link of the chain. */
    interface Element extends Modifier {
    }

    /** Two chains joined by then: outer first, then inner. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer)
                    && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }
    }
}
