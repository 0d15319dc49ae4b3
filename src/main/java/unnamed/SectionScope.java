// Two roles under one name: the restart lambda of UpdateUiKt2.SectionBody (kind 1), and the receiver type that the
// ColorOS update panel's animated sections (UpdateComposable) read their AnimatedVisibility scope as; a visibility
// scope class extends it through the protected constructor.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class SectionScope implements g81 {
    public final wn3 source;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public SectionScope(wn3 source, ComposableBlock content, int changed, byte kind) {
        this.source = source;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /** A scope instance (no restart). */
    protected SectionScope() {
        this(null, null, 0, (byte) 0);
    }

    @Override
    public Object i(Object composer, Object ignored) {
        if (content == null) {
            return kotlin.Unit.INSTANCE;
        }
        UpdateUiKt2.SectionBody(source, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
