// LaunchedEffect(expanded, secondaryEnabled, device) of the home cards (kinds 0 to 2: files, partitions,
// highlights): the caller is told whether the card is open.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ExpandEffect implements g81 {
    public final boolean expanded;
    public final boolean secondaryEnabled;
    public final Function1 onExpandChanged;
    public final byte kind;

    public ExpandEffect(boolean expanded, boolean secondaryEnabled, Function1 onExpandChanged, Continuation completion,
            byte kind) {
        this.expanded = expanded;
        this.secondaryEnabled = secondaryEnabled;
        this.onExpandChanged = onExpandChanged;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        onExpandChanged.invoke(expanded);
        return kotlin.Unit.INSTANCE;
    }
}
