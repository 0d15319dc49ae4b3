// Restart lambda of DownloadScreenKt.IconTextAction.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of one DownloadScreenKt.IconTextAction call, so the same composable can
 * be run again with them.
 */
public final class IconRestart implements g81 {
    public final int icon;
    public final String contentDescription;
    public final QueryFactory onClick;
    public final QueryFactory onLongClick;
    public final int changed;

    public IconRestart(int icon, String contentDescription, QueryFactory onClick, QueryFactory onLongClick, int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // changed | 1 sets the lowest changed bit before RecomposeScopeImplKt.updateChangedFlags;
        // the second argument is ignored.
        DownloadScreenKt.IconTextAction(icon, contentDescription, onClick, onLongClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
