// Restart lambda of ComposeUtils.renderGroupContent (AnimatedContent over a transition) and, without a
// transitionCheck, of ComposeUtils.renderTile (the same content with the default check).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of one composable call so the runtime can repeat that call when its scope
 * restarts; tile chooses which of the two functions is called again.
 */
public final class ItemCompositionLambda implements Function2 {
    public final TransitionState item;
    public final Modifier modifier;
    public final Function1 transitionSpec;
    public final Function1 contentKey;
    public final Function1 transitionCheck;
    public final ComposableBlock content;
    /**
     * These are the flags of the original call; on each restart the lowest bit is ORed in and the
     * result goes through updateChangedFlags before it is passed on.
     */
    public final int changed;
    /** true: restarts renderTile; false: restarts renderGroupContent. */
    private final boolean tile;

    /**
     * The constructor that takes transitionCheck repeats renderGroupContent, so tile is false.
     */
    public ItemCompositionLambda(TransitionState item, Modifier modifier, Function1 transitionSpec, Function1 contentKey,
            Function1 transitionCheck, ComposableBlock content, int changed) {
        this(item, modifier, transitionSpec, contentKey, transitionCheck, content, changed, false);
    }

    /**
     * The constructor without transitionCheck repeats renderTile; it stores null for the check
     * because renderTile takes no such argument and never receives it.
     */
    public ItemCompositionLambda(TransitionState item, Modifier modifier, Function1 transitionSpec, Function1 contentKey,
            ComposableBlock content, int changed) {
        this(item, modifier, transitionSpec, contentKey, null, content, changed, true);
    }

    private ItemCompositionLambda(TransitionState item, Modifier modifier, Function1 transitionSpec, Function1 contentKey,
            Function1 transitionCheck, ComposableBlock content, int changed, boolean tile) {
        this.item = item;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentKey = contentKey;
        this.transitionCheck = transitionCheck;
        this.content = content;
        this.changed = changed;
        this.tile = tile;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are computed once before the branch, so both targets get the same value for
        // one restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (tile) {
            // This passes the same item, modifier, spec, key and content that the original call
            // received, in the same order, minus transitionCheck.
            ComposeUtils.renderTile(item, modifier, transitionSpec, contentKey, content, (Composer) composer, flags);
        } else {
            // transitionCheck is passed through unchanged, including null if the caller gave null.
            ComposeUtils.renderGroupContent(item, modifier, transitionSpec, contentKey, transitionCheck, content,
                    (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
