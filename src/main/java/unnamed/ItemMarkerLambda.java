// Two lambdas of ComposeUtils' keyed crossfade: the restart lambda of renderKeyed (first constructor), and the
// content of one shown entry (second constructor: the caller's content composed for that entry).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two roles chosen by the constructor: restart is true for the renderKeyed
 * restart lambda and false for a per-entry content lambda, and invoke branches on that flag.
 */
public final class ItemMarkerLambda implements Function2 {
    private final boolean restart;
    public final Object targetState;
    public final Modifier modifier;
    public final Function1 transitionSpec;
    public final Alignment alignment;
    public final String label;
    public final Function1 contentKey;
    public final ComposableBlock content;
    public final int changed;

    /**
     * The restart form stores all of renderKeyed's arguments so the same call can be repeated with
     * updated changed flags.
     */
    public ItemMarkerLambda(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment alignment,
            String label, Function1 contentKey, ComposableBlock content, int changed) {
        this.restart = true;
        this.targetState = targetState;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.label = label;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The entry form keeps only the entry, stored as targetState, and the content; its other
     * fields are null and changed is 0.
     */
    public ItemMarkerLambda(Object entry, Object item, Object delegate, Object transitionSpec, Object itemState,
            Object currentItems, ComposableBlock content) {
        this.restart = false;
        this.targetState = entry;
        this.modifier = null;
        this.transitionSpec = null;
        this.alignment = null;
        this.label = null;
        this.contentKey = null;
        this.content = content;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            // This enters renderKeyed again with the stored arguments, after ORing the lowest bit
            // into changed and passing the result through updateChangedFlags.
            ComposeUtils.renderKeyed(targetState, modifier, transitionSpec, alignment, label, contentKey, content,
                    composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // The caller's content is composed for the stored entry with changed flags 0, whatever
            // value was passed as changedArg.
            content.invoke(targetState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
