/*
 * Two-argument g81 callback that emits the content of the item at index. $id fixes the expected
 * owner type: 0 requires an rx1, any other value requires a dm2, and a mismatch fails at the cast
 * with ClassCastException. Both branches take p1 as a Composer and p2 as an Integer mask. They
 * look up the interval holding index, shift the index by interval.b, and call q on the interval's
 * content. When m3n4 returns false, only t9u0 runs, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

public final class ItemLambda implements g81 {
    public final ow1 owner;
    public final int index;
    public final byte $id;

    public ItemLambda(final ow1 owner, final int index, final byte id) {
        super();
        this.$id = id;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object i(final Object p1, final Object p2) {
        final byte $id = this.$id;
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final ow1 owner = this.owner;

        switch ($id) {
            case 0: {
                final rx1 provider = (rx1) owner;
                final Composer composer = (Composer) p1;
                // Example for the test below: changed 2 gives (2 & 3) != 2, which is false;
                // changed 3 gives true, with a low bit of 1.
                final int changed = (Integer) p2;

                if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
                    final rp1 interval = provider.c.b.c(index);
                    // position of the item inside its interval
                    final int localIndex = index - interval.b;
                    ((nx1) interval.d).d.q(provider.d, localIndex, composer, 0);
                }
                else {
                    composer.t9u0();
                }
                return unit;
            }

            default: {
                final dm2 provider = (dm2) owner;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
                    final rp1 interval = provider.c.x().c(index);
                    // Example: index 7 inside an interval whose b is 5 gives localIndex 2.
                    final int localIndex = index - interval.b;
                    final i81 content = ((yl2) interval.d).c;
                    final Integer localIndexBoxed = localIndex;
                    final Integer flags = 0;
                    content.q(gm2.b, localIndexBoxed, composer, flags);
                }
                else {
                    composer.t9u0();
                }
                return unit;
            }
        }
    }
}
