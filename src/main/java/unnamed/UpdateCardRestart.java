// Restart lambda of UpdateUiKt.ShowUpdateCard (kind 6).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateCardRestart implements g81 {
    public final UpdateViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public UpdateCardRestart(UpdateViewModel viewModel, Modifier modifier, int changed, byte kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The composer comes in as the first argument, and the second argument is not used.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Calls ShowUpdateCard again with the saved view model and modifier. Setting bit 1 of the
        // saved changed flags follows Compose's restart convention, so the call runs instead of
        // skipping.
        UpdateUiKt.ShowUpdateCard(viewModel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
