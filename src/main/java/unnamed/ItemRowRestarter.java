// Restart lambda of UiUtils.ItemRow.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Keeps the arguments of one UiUtils.ItemRow call, so that i can repeat it when the row's scope
 * restarts.
 */
public final class ItemRowRestarter implements g81 {
    public final RowData data;
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ItemRowRestarter(RowData data, int index, Function0 onClick, Modifier modifier, int changed) {
        this.data = data;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Setting bit 1 of changed forces the repeat to recompose. ItemRow takes index and flags
        // before data, and its composer comes from i's first argument.
        UiUtils.ItemRow(index, RecomposeScopeImplKt.updateChangedFlags(changed | 1), data, onClick, (Composer) composer,
                modifier);
        return kotlin.Unit.INSTANCE;
    }
}
