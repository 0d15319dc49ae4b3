// One interval of a lazy layout's content (Compose IntervalList.Interval): it starts at absolute index b, covers
// a items, and holds value d (the interval's item content: nx1 for lists, yl2 for pagers).
package unnamed;

public final class rp1 {
    public final int b;
    public final int a;
    public final Object d;

    public rp1(int startIndex, int size, Object value) {
        this.b = startIndex;
        this.a = size;
        this.d = value;
    }
}
