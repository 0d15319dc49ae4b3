// Restart lambda of AnimationDefaults.bindState: runs it again with the same arguments.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class StateRestorer implements Function2 {
    public final StateBinding holder;
    public final QueryFactory onQueryChanged;
    public final int changed;

    public StateRestorer(StateBinding holder, QueryFactory onQueryChanged, int changed) {
        this.holder = holder;
        this.onQueryChanged = onQueryChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Runs bindState again with the captured holder and callback on the given composer;
        // changed | 1 sets the low bit, which updateChangedFlags keeps as the force flag, so the
        // restarted call is not skipped.
        AnimationDefaults.bindState(holder, onQueryChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
