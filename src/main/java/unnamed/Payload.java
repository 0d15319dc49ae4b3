package unnamed;

/** A value carried from a frame reader to the callback that consumes it. */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
