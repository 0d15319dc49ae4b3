package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Orders items by the key a selector gives; kind 8 puts the greatest key first. */
public final class SelectorComparator implements Comparator {
    public final Function1 selector;
    public final byte kind;

    public SelectorComparator(Function1 selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable x = (Comparable) selector.invoke(a);
        Comparable y = (Comparable) selector.invoke(b);
        int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
        return kind == 8 ? -order : order;
    }
}
