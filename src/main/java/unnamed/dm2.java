// The pager's item provider as ItemLambda's other kind reads it (Compose PagerLazyLayoutItemProvider): c is the
// pager's interval content.
package unnamed;

public final class dm2 implements ow1 {
    public final IntervalContent c;

    public dm2(IntervalContent content) {
        this.c = content;
    }
}
