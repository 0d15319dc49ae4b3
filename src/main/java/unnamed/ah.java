// Compose runtime stand-in (obfuscated name): the block that annotates an operation's failure with its trace and
// slot position (kind 16); returns the annotation text.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ah implements Function0 {
    public final td1 trace;
    public final SlotWriter slots;
    public final qi2 errorContext;
    public final byte kind;

    public ah(td1 trace, SlotWriter slots, qi2 errorContext, byte kind) {
        this.trace = trace;
        this.slots = slots;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "While applying " + trace + " at group " + (slots != null ? slots.currentGroup : -1);
    }
}
