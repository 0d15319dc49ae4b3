// Thrown when a resource to close is neither AutoCloseable, an ExecutorService nor a TypedArray.
package unnamed;

public final class ResourceErrors {
    private ResourceErrors() {
    }

    public static void unsupported() {
        throw new IllegalArgumentException("Unsupported resource type: it is neither AutoCloseable, ExecutorService nor TypedArray");
    }
}
