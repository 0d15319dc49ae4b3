// Click of a home card's header (kinds 0 to 2): opens or closes the card through the card's toggle.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandToggleLambda implements Function1, QueryFactory {
    public final Function0 onToggle;
    public final boolean expanded;
    public final byte kind;

    public ExpandToggleLambda(Function0 onToggle, boolean expanded, byte kind) {
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onToggle.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return get();
    }
}
