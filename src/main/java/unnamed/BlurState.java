// The shadow/blur parameters of a surface, described by a builder block that sets them (read when drawn).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlurState {
    public final Function1 block;

    public BlurState(Function1 block) {
        this.block = block;
    }
}
