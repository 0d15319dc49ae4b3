// Restart lambda of DownloadScreenKt.LinearProgress (the download screen's action button).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the title, click action, two colours and changed flags of DownloadScreenKt.LinearProgress,
 * so that i() can run it again with the same arguments.
 */
public final class FunctionLambdaUpdate implements g81 {
    public final String title;
    public final QueryFactory onClick;
    public final long containerColor;
    public final long contentColor;
    public final int changed;

    public FunctionLambdaUpdate(String title, QueryFactory onClick, long containerColor, long contentColor, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // The second argument of i is ignored; changed | 1 forces the call to run instead of being
        // skipped.
        DownloadScreenKt.LinearProgress(title, onClick, containerColor, contentColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
