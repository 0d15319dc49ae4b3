package unnamed;

/** FutureResolver under its obfuscated method name c (SuspendDispatchTask): attach hands on to c. */
public interface iq extends FutureResolver {
    Object c(FutureCompleter completer);

    @Override
    default Object attach(FutureCompleter completer) {
        return c(completer);
    }
}
