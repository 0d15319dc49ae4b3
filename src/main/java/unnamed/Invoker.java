/*
 * A function type that takes a TextLayoutProvider and a continuation frame and returns any result.
 */
package unnamed;

public interface Invoker {
    Object apply(TextLayoutProvider textLayoutProvider, ContinuationFrame suspendLambda);
}
