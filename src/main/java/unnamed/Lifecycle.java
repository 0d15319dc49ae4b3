/*
 * Start and stop hooks that both default to doing nothing, so implementers override only the ones
 * they need.
 */
package unnamed;

public interface Lifecycle {
    default void onStart() {
    }

    default void onStop() {
    }
}
