// Restart lambda of UpdateUiKt2.UpdateFoundDialog ("发现新版本").
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateFoundDialogScope implements g81 {
    public final DownloadInfo info;
    public final java.util.List list;
    public final Integer selectedIndex;
    public final QueryFactory onAction;
    public final QueryFactory onDismiss;
    public final int changed;

    public UpdateFoundDialogScope(DownloadInfo info, java.util.List list, Integer selectedIndex, QueryFactory onAction, QueryFactory onDismiss, int changed) {
        this.info = info;
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt2.UpdateFoundDialog(info, list, selectedIndex, onAction, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
