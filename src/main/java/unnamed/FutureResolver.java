// Starts the work behind a future and completes it through the completer it is given
// (androidx CallbackToFutureAdapter.Resolver copy); the returned object tags the future.
package unnamed;

public interface FutureResolver {
    Object attach(FutureCompleter completer) throws Exception;
}
