/*
 * A jq2 whose c, d, f and s values come from its owner: an r32 node for kind 0, an i3 view
 * otherwise. For kind 0, b resolves a float for a measurable, first from the measurable's own
 * block. Failing that, it walks up from the owner r32 through a0() parents until a node's map or
 * its m block supplies a value. Other kinds use the base b.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureModifier extends jq2 {
    public final byte kind;

    public final Object owner;

    public MeasureModifier(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public float b(si1 measurable) {
        switch (this.kind) {
            case 0: {
                g81 block = measurable.b;
                // NaN means no value. It is returned when the owner's t flag is set or when no
                // node in the chain has a value.
                float result = Float.NaN;
                if(block != null) {
                    // A block on the measurable wins outright and is called with this modifier and
                    // NaN.
                    result = ((Number) block.i(this, Float.NaN)).floatValue();
                } else {
                    r32 target = (r32) this.owner;
                    if(!target.t) {
                        Ref.ObjectRef scope = new Ref.ObjectRef();
                        scope.element = target;
                        // Walks up the chain until one node supplies a value for the line
                        while(true) {
                            fb map = ((r32) scope.element).v;
                            int index;
                            float f;
                            // v holds parallel arrays, keys in d and floats in e_2. vi.G gives the
                            // key's index, or a negative number when the key is absent.
                            if((map != null) && ((index = ArrayUtils.indexOf((si1[]) map.d, measurable)) >= 0)) {
                                f = ((float[]) map.e_2)[index];
                            } else {
                                f = Float.NaN;
                            }

                            // On a hit, the supplying node's K is called with the owner's Y(). The
                            // value is then converted through measurable.b, using the node's T()
                            // and the owner's T().
                            if(!Float.isNaN(f)) {
                                ((r32) scope.element).K(target.Y(), measurable);
                                float d = ((r32) scope.element).T();
                                float d_2 = target.T();
                                return measurable.b(f, d, d_2);
                            }

                            r32 state = (r32) scope.element;
                            g81 s = state.m;
                            if(s != null) {
                                s71 filter = state.n;
                                // The m block only runs for measurables that its n filter accepts;
                                // with no filter, this node is skipped.
                                if((filter != null) && (Boolean) filter.l(measurable)) {
                                    state = (r32) scope.element;
                                    IndexMap idx = state.p;
                                    // The per-node IndexMap is created on first use and keeps one
                                    // mq2 per measurable, so later lookups reuse the same
                                    // observation key.
                                    if(idx == null) {
                                        long[] sentinel = EmptyArrays.EMPTY_GROUP;
                                        idx = new IndexMap();
                                        state.p = idx;
                                    }

                                    Object modifier0 = idx.h(measurable);
                                    if(modifier0 == null) {
                                        modifier0 = new mq2(state.Z(), state, measurable);
                                        idx.n(measurable, modifier0);
                                    }

                                    mq2 modifier2 = (mq2) modifier0;
                                    // f is refreshed to the node's current Z() each time, since
                                    // the cached mq2 may be older.
                                    modifier2.f = state.Z();
                                    fl2 snapshot = target.Y().s;
                                    // When the owner's Y().s or its snapshot observer is missing,
                                    // the block s is not run, and only the map is read again.
                                    if(snapshot != null) {
                                        hl2 snapshot0 = ((i3) snapshot).getSnapshotObserver();
                                        if(snapshot0 != null) {
                                            ObservationBlock callback = new ObservationBlock(s, scope, measurable, (byte) 13);
                                            // The block gets the scope holder rather than the
                                            // node. It runs under observation keyed by modifier2
                                            // and r32.y.
                                            snapshot0.b.f(modifier2, r32.y, callback);
                                        }
                                    }

                                    ((r32) scope.element).K(target.Y(), measurable);
                                    fb map2 = ((r32) scope.element).v;
                                    int index2;
                                    float f2;
                                    if((map2 != null) && ((index2 = ArrayUtils.indexOf((si1[]) map2.d, measurable)) >= 0)) {
                                        f2 = ((float[]) map2.e_2)[index2];
                                    } else {
                                        f2 = Float.NaN;
                                    }

                                    // A value produced through the m block is returned; otherwise
                                    // the walk continues to the parent.
                                    if(!Float.isNaN(f2)) {
                                        float d_3 = ((r32) scope.element).T();
                                        float d_4 = target.T();
                                        return measurable.b(f2, d_3, d_4);
                                    }
                                }
                            }

                            r32 parent = ((r32) scope.element).a0();
                            // At the root with no value, K still runs on the root node and NaN is
                            // returned.
                            if(parent == null) {
                                ((r32) scope.element).K(target.Y(), measurable);
                                return result;
                            }
                            scope.element = parent;
                        }
                    }
                }
                return result;
            }
            default:
                return super.b(measurable);
        }
    }

    @Override
    public final float c() {
        byte k = this.kind;
        Object o = this.owner;
        switch (k) {
            case 0:
                return ((r32) o).c();
            default:
                return ((i3) o).getDensity().c();
        }
    }

    @Override
    public final LayoutDirection d() {
        byte k = this.kind;
        Object o = this.owner;
        switch (k) {
            case 0:
                return ((r32) o).getLayoutDirection();
            default:
                return ((i3) o).getLayoutDirection_2();
        }
    }

    @Override
    public final int f() {
        byte k = this.kind;
        Object o = this.owner;
        switch (k) {
            case 0:
                return ((r32) o).B();
            default:
                // The i3 owner answers f from its root's $d_.q.f.
                return ((i3) o).getRoot().$d_.q.f;
        }
    }

    @Override
    public final float s() {
        byte k = this.kind;
        Object o = this.owner;
        switch (k) {
            case 0:
                return ((r32) o).s();
            default:
                return ((i3) o).getDensity().s();
        }
    }
}
