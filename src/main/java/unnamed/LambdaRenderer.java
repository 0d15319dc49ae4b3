// The text form of a function object (Kotlin's lambda toString): its class name.
package unnamed;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        return lambda == null ? "null" : lambda.getClass().getName();
    }
}
