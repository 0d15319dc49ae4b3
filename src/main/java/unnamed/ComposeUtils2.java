// Compose UI stand-in: onGloballyPositioned(block) (kept on the chain; nothing is placed in the stand-in, so the
// block is not called).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    public static Modifier onPositioned(Modifier modifier, Function1 block) {
        return modifier.then(new PositionedElement(block));
    }

    public static final class PositionedElement implements Modifier.Element {
        public final Function1 block;

        public PositionedElement(Function1 block) {
            this.block = block;
        }
    }
}
