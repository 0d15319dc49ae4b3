// Default lambdas of lazy lists: the item's key is its index, the identity keeps the value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultLambdas {
    private DefaultLambdas() {
    }

    public static final Function1 defaultKey = index -> index;
    public static final Function1 defaultIdentity = value -> value;
}
