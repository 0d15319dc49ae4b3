// The seed of a chain walk (kind 20: ContextChain.toString's generateSequence starts at the chain node it holds).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChainStep implements Function0 {
    public final Object start;
    public final byte kind;

    public ChainStep(Object start, byte kind) {
        this.start = start;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return start;
    }
}
