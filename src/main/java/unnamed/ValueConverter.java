package unnamed;

/** Converts one value to another: a request object to a body, a response body to an object. */
public interface ValueConverter {
    Object convert(Object value);
}
