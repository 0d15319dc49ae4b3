/*
 * Places a jq2 at an offset computed by the owner's u function. Its inputs are the layout
 * direction and this placer's x and y, made relative to the constraints' f and g.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class OffsetPlacer implements s71 {
    public final t24 owner;

    public final int x;

    public final kq2 constraints;

    public final int y;

    public final m62 density;

    public OffsetPlacer(t24 owner, int x, kq2 constraints, int y, m62 density) {
        this.owner = owner;
        this.x = x;
        this.constraints = constraints;
        this.y = y;
        this.density = density;
    }

    @Override
    public final Object l(Object obj) {
        jq2 placeable = (jq2) obj;
        g81 s = this.owner.u;
        // x in the high and y in the low 32 bits
        long val = 0L | ((long) (this.x - this.constraints.f) << 32) | ((long) (this.y - this.constraints.g) & 0xFFFFFFFFL);
        LayoutDirection layoutDir = this.density.getLayoutDirection();
        yo1 size = (yo1) s.i(new PackedIntSize(val), layoutDir);
        long offs = size.b;
        jq2.n(placeable, this.constraints, offs);
        return nu3.b;
    }
}
