package unnamed;

/** A resource that can be closed without checked exceptions. */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
