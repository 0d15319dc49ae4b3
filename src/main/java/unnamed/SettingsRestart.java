// Restart lambda of UpdateUiKt.ShowUpdateScreen (the settings screen).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * Keeps one call's arguments so the settings screen composable can be invoked again with the same
 * inputs; i takes the composer first and ignores its second argument.
 */
public final class SettingsRestart implements g81 {
    public final SettingsViewModel viewModel;
    public final Modifier modifier;
    public final int tabIndex;
    public final Function1 onTabChanged;
    public final int changed;

    public SettingsRestart(SettingsViewModel viewModel, Modifier modifier, int tabIndex, Function1 onTabChanged,
            int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.onTabChanged = onTabChanged;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Bit 0 is set on the saved change flags before updateChangedFlags, so 6 becomes 7; the
        // argument order differs from the field order.
        UpdateUiKt.ShowUpdateScreen(tabIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), viewModel,
                onTabChanged, (Composer) composer, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
