package unnamed;

/** Computes the encoded size of a message. */
public interface r53 {
    int sizeOf(Object message);
}
