/*
 * Two-argument recomposition callback that calls the content-setting function again with the
 * captured root, modifier, start and stop callbacks, and content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class RenderLambda extends hu1 implements g81 {
    public final RenderRoot $internalRoot;
    public final Modifier $modifier;
    public final s71 $onStart;
    public final s71 $onStop;
    public final ComposableBlock $content;
    public final int $$changed;

    public RenderLambda(RenderRoot renderRoot, Modifier actionScope, s71 function1, s71 function12, ComposableBlock composableLambda, int i) {
        super(2);
        this.$internalRoot = renderRoot;
        this.$modifier = actionScope;
        this.$onStart = function1;
        this.$onStop = function12;
        this.$content = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the captured flags before Compose's updateChangedFlags adjusts them,
        // so the restarted call gets the flags it was first given plus that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ListUtils.setContent(this.$internalRoot, this.$modifier, this.$onStart, this.$onStop, this.$content, composer, changed);
        return nu3.b;
    }
}
