// The element of drawBehind {block}: the block that draws behind the content (kept on the node; the stand-in UI draws nothing).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawBehindElement implements Modifier.Element {
    public final Function1 block;

    public DrawBehindElement(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
