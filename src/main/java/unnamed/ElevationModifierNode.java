// The node of an elevation (shadow) modifier: clip, the brush factory, the content arguments and the elevation;
// needsUpdate marks that the shadow must be redone (nothing is drawn by the stand-in UI).
package unnamed;

public final class ElevationModifierNode extends TagNode {
    public boolean clip;
    public QueryFactory brush;
    public ContentArgs args;
    public float elevation;
    public boolean needsUpdate = true;

    public ElevationModifierNode(boolean clip, QueryFactory brush, ContentArgs args, float elevation) {
        this.clip = clip;
        this.brush = brush;
        this.args = args;
        this.elevation = elevation;
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** The node's coroutine scope (a main-thread scope made on first use), in which the shadow animations run. */
    public kotlinx.coroutines.CoroutineScope getScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /** How far the clip transition has gone: 0 unclipped, 1 clipped (set at once: no animation runs here). */
    public float clipProgress;

    /** The mode the clip task picks (ResumableTask kind 4): the secondary run when the node clips. */
    public boolean getSecondaryMode() {
        return clip;
    }

    /** The transition to the unclipped shadow; ends at once and marks the shadow for an update. */
    public Object runPrimary(Object continuation) {
        clipProgress = 0f;
        needsUpdate = true;
        return kotlin.Unit.INSTANCE;
    }

    /** The transition to the clipped shadow; ends at once and marks the shadow for an update. */
    public Object runSecondary(Object continuation) {
        clipProgress = 1f;
        needsUpdate = true;
        return kotlin.Unit.INSTANCE;
    }
}
