// Restart lambda of UpdateUiKt2.HistoryVersionsSection.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the arguments of one HistoryVersionsSection call so that the same call can be made again
 * later with them.
 */
public final class VersionScope implements g81 {
    public final java.util.List list;
    public final boolean loading;
    public final String selectedVersion;
    public final QueryFactory onSelect;
    public final QueryFactory onDismiss;
    /**
     * The changed flags of the first call, reused on every rerun.
     */
    public final int changed;

    public VersionScope(java.util.List list, boolean loading, String selectedVersion, QueryFactory onSelect, QueryFactory onDismiss, int changed) {
        this.list = list;
        this.loading = loading;
        this.selectedVersion = selectedVersion;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Reruns the section with the stored arguments and the composer handed in, ignoring the
        // second argument; bit 0 is or-ed into changed before updateChangedFlags adjusts the
        // flags.
        UpdateUiKt2.HistoryVersionsSection(list, loading, selectedVersion, onSelect, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
