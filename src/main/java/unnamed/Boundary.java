// The slide part of a transition (Slide): the function from the full size to the offset it slides from or to, and
// its animation spec.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Boundary {
    public final Function1 offsetFunction;
    public final Object animationSpec;

    public Boundary(Function1 offsetFunction, Object animationSpec) {
        this.offsetFunction = offsetFunction;
        this.animationSpec = animationSpec;
    }
}
