// The lazy list's item provider as ItemLambda kind 0 reads it (Compose LazyListItemProviderImpl): c is the list's
// interval content, d the item scope its items are composed in.
package unnamed;

public final class rx1 implements ow1 {
    public final IntervalContent c;
    public final Object d;

    public rx1(IntervalContent content, Object itemScope) {
        this.c = content;
        this.d = itemScope;
    }
}
