// Restart lambda of UpdateUiKt2.UpdateContent (the Flyme home screen, kind 14).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionUpdateScope implements g81 {
    public final FirmwareViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public SectionUpdateScope(FirmwareViewModel viewModel, Modifier modifier, int changed, byte kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // changed | 1 sets bit 0, which the Compose runtime reads as a forced recomposition,
        // before updateChangedFlags adjusts the flags. UpdateContent then recomposes with the same
        // view model and modifier.
        UpdateUiKt2.UpdateContent(viewModel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
