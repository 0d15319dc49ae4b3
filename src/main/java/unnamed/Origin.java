// Where a byte source reads from: the underlying stream (ObservableInputStream wraps it).
package unnamed;

public final class Origin {
    public final Object stream;

    public Origin(Object stream) {
        this.stream = stream;
    }
}
