// A reader paired with the callback that hears when what it read changes (BranchingFactory's chained kind); the
// holder of the pair decides when to read and when to call back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedSource {
    public final QueryFactory reader;
    public final Function1 onChange;

    public ChainedSource(QueryFactory reader, Function1 onChange) {
        this.reader = reader;
        this.onChange = onChange;
    }

}
