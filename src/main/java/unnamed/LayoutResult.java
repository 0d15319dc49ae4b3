// Compose UI stand-in (decompiled name for two things): a measure result (size, alignment lines, placement block)
// and, in the host side's measure-policy lookup, the placement a policy found (context, density, offset, placement).
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Serves two roles with one immutable type. It is either a measure result built from width,
 * height, alignment lines, rulers and placement block, or a placement-lookup record built from
 * context, density, offset and placement. Each constructor fills its own role's fields and sets
 * the other role's fields to zero, null or an empty map. The short-named accessors read the
 * measure-result side.
 */
public final class LayoutResult implements LayoutOutcome, MeasureOutcome, MeasuredLayout, NodeMeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object rulers;
    public final Object placementBlock;
    // Placement-lookup role.
    public final Context context;
    public final DensityWithConverter density;
    public final long offset;
    public final Placement placement;

    public LayoutResult(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        this.width = width;
        this.height = height;
        // A null map becomes the shared empty map, so getAlignmentLines never returns null.
        this.alignmentLines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.context = null;
        this.density = null;
        this.offset = 0L;
        this.placement = null;
    }

    public LayoutResult(Context context, DensityWithConverter density, long offset, Placement placement) {
        this.width = 0;
        this.height = 0;
        this.alignmentLines = Collections.emptyMap();
        this.rulers = null;
        this.placementBlock = null;
        this.context = context;
        this.density = density;
        this.offset = offset;
        this.placement = placement;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    /** placeChildren(): nothing is placed in the stand-in. */
    @Override
    public void c() {
    }

    @Override
    public g81 d() {
        return null;
    }

    /**
     * Returns the height, while h() below returns the width, so callers must not swap the two.
     */
    @Override
    public int e() {
        return height;
    }

    @Override
    public Function1 f() {
        // Yields the placement block only when it is a Function1; any other object, or null, gives
        // null.
        return placementBlock instanceof Function1 ? (Function1) placementBlock : null;
    }

    @Override
    public Function1 g() {
        // Returns the same block as f().
        return f();
    }

    @Override
    public int h() {
        return width;
    }
}
