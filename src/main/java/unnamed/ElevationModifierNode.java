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
}
