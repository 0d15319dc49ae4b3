// Compose PagerScopeImpl: the one (stateless) scope pager pages are composed in, b.
package unnamed;

public final class gm2 {
    public static final gm2 b = new gm2();

    private gm2() {
    }
}
