// Common supertype of the single-result callbacks.
package unnamed;

public interface CallbackBase {
}
