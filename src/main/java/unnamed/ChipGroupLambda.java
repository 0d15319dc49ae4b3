// Restart lambda of ComposeUtils.renderChipGroup.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one renderChipGroup call so that the call can be replayed later with the
 * composer passed to invoke. The second invoke argument is not read.
 */
public final class ChipGroupLambda implements Function2 {
    public final ArrayList available;
    public final Enum tab;
    public final SettingsRepository store;
    public final List savedOrder;
    public final Modifier modifier;
    public final float padding;
    public final ComposableBlock content;
    /**
     * The changed flags of the captured call, kept as they were passed.
     */
    public final int changed;

    public ChipGroupLambda(ArrayList available, Enum tab, SettingsRepository store, List savedOrder, Modifier modifier,
            float padding, ComposableBlock content, int changed) {
        this.available = available;
        this.tab = tab;
        this.store = store;
        this.savedOrder = savedOrder;
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Calls renderChipGroup again with the captured arguments. The low bit is ORed into the
        // captured flags, and updateChangedFlags adjusts them before they reach the call.
        ComposeUtils.renderChipGroup(available, tab, store, savedOrder, modifier, padding, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
