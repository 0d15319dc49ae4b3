// Restart lambda of DownloadScreenKt.StatusMessage: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds the message, bottom padding and flags of DownloadScreenKt.StatusMessage, so that invoke
 * can run it again unchanged.
 */
public final class FunctionLambdaUpdate2 implements Function2 {
    public final String message;
    public final float bottomPadding;
    public final int flags;

    public FunctionLambdaUpdate2(String message, float bottomPadding, int flags) {
        this.message = message;
        this.bottomPadding = bottomPadding;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // flags | 1 sets the force bit, so the recomposition runs even with equal arguments.
        DownloadScreenKt.StatusMessage(message, bottomPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
