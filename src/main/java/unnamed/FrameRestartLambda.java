// Restart lambda of IconComposables.FramedContent (kind 2).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When its scope is invalidated, calls IconComposables.FramedContent again with the captured
 * modifier and content.
 */
public final class FrameRestartLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final ComposableBlock content;
    public final int changed;

    public FrameRestartLambda(Modifier modifier, ComposableBlock content, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into changed sets Compose's force bit, so the restarted call runs its body
        // instead of skipping on unchanged arguments.
        IconComposables.FramedContent(modifier, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
