/*
 * Describes an elevation modifier by four values and keeps a matching ElevationModifierNode in
 * step with them. create builds the node, update pushes new values into an existing one, and
 * equals with hashCode decide whether the element counts as changed.
 */
package unnamed;

public final class ElevationModifierElement extends ModifierElement {
    public final boolean clip;
    public final QueryFactory brush;
    public final ContentArgs args;
    public final float elevation;

    public ElevationModifierElement(boolean clip, QueryFactory brush, ContentArgs args, float elevation) {
        this.clip = clip;
        this.brush = brush;
        this.args = args;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElevationModifierElement other)) {
            return false;
        }
        // brush is compared by reference, args through areEqual, and elevation through
        // FloatUtils.valuesEqual instead of ==.
        if (!(this.clip == other.clip && this.brush == other.brush && StringUtils3.areEqual(this.args, other.args))) {
            return false;
        }
        return FloatUtils.valuesEqual(this.elevation, other.elevation);
    }

    @Override
    public final TagNode create() {
        ContentArgs args = this.args;
        float elevation = this.elevation;
        boolean clip = this.clip;
        return new ElevationModifierNode(clip, this.brush, args, elevation);
    }

    @Override
    public final void update(TagNode tagNode) {
        ElevationModifierNode node = (ElevationModifierNode) tagNode;
        node.brush = this.brush;
        // The node is flagged for refresh on every update, even when no value differs.
        node.needsUpdate = true;
        node.args = this.args;
        node.elevation = this.elevation;
        boolean currentClip = node.clip;
        boolean newClip = this.clip;
        // Only a change of clip starts extra work: the new flag is stored and a ResumableTask is
        // launched in the node's scope. An unchanged clip launches nothing.
        if (currentClip != newClip) {
            node.clip = newClip;
            SharedHelpers.launch(node.getScope(), null, null, new ResumableTask(node, null, (byte) 4), 3);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.clip);

        hash = hash * 31;
        int combined = Hashing.combine(hash, 31, true);

        int brushHash = this.brush.hashCode();
        combined = combined + brushHash;
        combined = combined * 31;

        int argsHash = this.args.hashCode();
        combined = combined + argsHash;
        combined = combined * 31;

        int elevationHash = Float.hashCode(this.elevation);
        return elevationHash + combined;
    }
}
