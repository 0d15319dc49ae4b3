// Restart lambda of DownloadScreenKt.DownloadManagerScreen.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRestart implements g81 {
    public final int request;
    public final int changed;
    public final QueryFactory onConsumed;
    public final Modifier modifier;

    public ScreenRestart(int request, int changed, QueryFactory onConsumed, Modifier modifier) {
        this.request = request;
        this.changed = changed;
        this.onConsumed = onConsumed;
        this.modifier = modifier;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Recomposition calls the screen again with the captured arguments. OR-ing 1 into changed
        // before updateChangedFlags makes that call recompose instead of skipping. The second
        // argument of the restart call is ignored.
        DownloadScreenKt.DownloadManagerScreen(request, RecomposeScopeImplKt.updateChangedFlags(changed | 1), onConsumed,
                (Composer) composer, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
