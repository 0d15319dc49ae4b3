// Restart lambda of ComposeUtils.renderListSection.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one renderListSection call so that the composition can replay that exact
 * call when this restart scope is invalidated.
 */
public final class ListSectionLambda implements Function2 {
    public final ArrayList available;
    public final Enum tab;
    public final Modifier modifier;
    public final float padding;
    public final ComposableBlock content;
    public final int changed;

    public ListSectionLambda(ArrayList available, Enum tab, Modifier modifier, float padding,
            ComposableBlock content, int changed) {
        this.available = available;
        this.tab = tab;
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored because the stored arguments are enough to repeat the
        // call. changed | 1 sets the force bit, and updateChangedFlags recomputes the saved change
        // flags for a restart rather than a first run.
        ComposeUtils.renderListSection(available, tab, modifier, padding, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
