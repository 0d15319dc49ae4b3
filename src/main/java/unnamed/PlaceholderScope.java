// Restart lambda of UpdateUiKt2.ProgressIndicator (kind 1).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderScope implements g81 {
    public final t83 model;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public PlaceholderScope(t83 model, ComposableBlock content, int changed, byte kind) {
        this.model = model;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Called back with a Composer first, which is cast; the second argument is ignored.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Re-runs ProgressIndicator with the kept model and content, setting bit 0 of the saved
        // changed flags before updateChangedFlags.
        UpdateUiKt2.ProgressIndicator(model, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
