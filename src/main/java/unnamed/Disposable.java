// Something that can be released once (kotlinx DisposableHandle): dispose() undoes a registration.
package unnamed;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
