// Restart lambda of BaseNode.renderAnimatedContent (the pager of history pages), and the renderer of one list item
// model (Render: its title and subtitle).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one BaseNode.renderAnimatedContent call, so that invoke can repeat
 * the same call when its composition scope restarts. The fields are final, so each repeat uses the
 * values captured at construction.
 */
public final class ItemRenderer implements Function2 {
    public final int initialPage;
    public final int changed;
    public final int defaults;
    public final OverscrollState overscroll;
    public final SpacingSpec spacing;
    public final ContentLambda content;
    public final Function1 onSettle;
    public final HistoryNode startNode;
    public final HistoryNode endNode;
    public final Modifier modifier;
    public final DragHandler dragHandler;
    public final PaddingValues insets;
    public final PagerState pages;
    public final AnimationHost animationHost;
    public final boolean enabled;

    public ItemRenderer(int initialPage, int changed, int defaults, OverscrollState overscroll, SpacingSpec spacing,
            ContentLambda content, Function1 onSettle, HistoryNode startNode, HistoryNode endNode, Modifier modifier,
            DragHandler dragHandler, PaddingValues insets, PagerState pages, AnimationHost animationHost,
            boolean enabled) {
        this.initialPage = initialPage;
        this.changed = changed;
        this.defaults = defaults;
        this.overscroll = overscroll;
        this.spacing = spacing;
        this.content = content;
        this.onSettle = onSettle;
        this.startNode = startNode;
        this.endNode = endNode;
        this.modifier = modifier;
        this.dragHandler = dragHandler;
        this.insets = insets;
        this.pages = pages;
        this.animationHost = animationHost;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the lowest changed-flag bit, which in Compose's convention
        // forces the restarted call to run its body instead of skipping. The composer comes from
        // invoke's first argument and goes eighth, between onSettle and startNode, which differs
        // from the field order; the argument order must follow renderAnimatedContent's parameter
        // list.
        BaseNode.renderAnimatedContent(initialPage, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults,
                overscroll, spacing, content, onSettle, (Composer) composer, startNode, endNode, modifier, dragHandler,
                insets, pages, animationHost, enabled);
        // The second argument is never read, and Unit is returned only because Function2 needs a
        // result.
        return Unit.INSTANCE;
    }

    /** One item model: its title and subtitle as a row. */
    public void Render(ItemModel model, Composer composer, int changed) {
        // A replace group with a fixed key keeps the row's slots identified across recompositions.
        // The changed parameter is not used here.
        composer.startReplaceGroup(0x17e_0001);
        UiKit.titleAndSubtitle(composer, model.title, model.subtitle);
        composer.endReplaceGroup();
    }
}
