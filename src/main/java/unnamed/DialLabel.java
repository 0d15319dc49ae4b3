// The decoration of the search field's text input (its hint and search icon): the first commit's
// SearchIconComposable with the same arguments.
package unnamed;

public final class DialLabel implements ThreeArgLambda {
    public final SearchIconComposable content;

    public DialLabel(float progress, long delayMillis, String hint, ValueHolder2 searchState) {
        this.content = new SearchIconComposable(progress, delayMillis, hint, searchState);
    }

    @Override
    public Object invoke(Object innerField, Object composer, Object changed) {
        return content.invoke(innerField, composer, changed);
    }
}
