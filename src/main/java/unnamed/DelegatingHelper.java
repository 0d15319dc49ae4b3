package unnamed;

/** An open helper that wraps another one. */
public interface DelegatingHelper {
    OpenHelper getDelegate();
}
