/*
 * Final holder of one ValueSource reference, set at construction.
 */
package unnamed;

public final class WrappedSource {

    public final ValueSource source;

    public WrappedSource(ValueSource source) {
        this.source = source;
    }
}
