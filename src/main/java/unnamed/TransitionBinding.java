// The size-change part of a transition (ChangeSize): the alignment it grows from, the function from the full size
// to the start or end size, its animation spec and whether the content is clipped.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionBinding {
    public final Alignment alignment;
    public final Function1 sizeFunction;
    public final SpecSource animationSpec;
    public final boolean clip;

    public TransitionBinding(Alignment alignment, Function1 sizeFunction, SpecSource animationSpec, boolean clip) {
        this.alignment = alignment;
        this.sizeFunction = sizeFunction;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }
}
