// The placement block of a text field's scroll layout (kind 4: VerticalScrollLayoutModifier): brings the scroller
// position up to date for the viewport and content heights, then places the child shifted up by the scroll offset.
// The stand-in has no text layout, so the cursor rectangle is the last one the scroller saw.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Object owner;
    public final Placeable placeable;
    public final int viewportSize;
    public final byte kind;

    public PlacementLambda(Object owner, Placeable placeable, int viewportSize, byte kind) {
        this.owner = owner;
        this.placeable = placeable;
        this.viewportSize = viewportSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        OffsetState position = ((VerticalScrollLayoutModifier) owner).scrollerPosition;
        position.updateOffsets(Orientation.Vertical, position.previousBounds, viewportSize, placeable.height);
        int offset = -Math.round(position.offset.get());
        PlacedDrawable.drawAt((PlacedDrawable) placementScope, placeable, 0, offset);
        return kotlin.Unit.INSTANCE;
    }
}
