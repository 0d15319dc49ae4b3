// One interval of a pager (Compose PagerIntervalContent's interval): c composes page (scope, page, composer, changed).
package unnamed;

public final class yl2 {
    public final i81 c;

    public yl2(i81 pageContent) {
        this.c = pageContent;
    }
}
