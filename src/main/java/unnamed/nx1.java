// One interval of a lazy list (Compose LazyListInterval): d composes item (scope, localIndex, composer, changed).
package unnamed;

public final class nx1 {
    public final i81 d;

    public nx1(i81 item) {
        this.d = item;
    }
}
