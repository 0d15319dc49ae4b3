/*
 * Draws a PlacedDrawable at the negated stored offset against a DrawTarget, with the kind byte
 * choosing the axis and the call. Kind 0 shifts vertically, kind 1 horizontally, and the other
 * kinds shift both coordinates.
 */
package unnamed;

import kotlin.Unit;

public final class ShiftAction implements s71 {
    public final byte kind;
    public final DrawTarget target;
    public final int offset;

    public ShiftAction(DrawTarget target, int offset, byte b) {
        this.kind = b;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object l(Object p1) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DrawTarget target = this.target;
        int offset = this.offset;
        PlacedDrawable drawable = (PlacedDrawable) p1;
        switch (b) {
            case 0: {
                // With offset 8 this draws at x 0, y -8; kind 1 would draw at x -8, y 0.
                PlacedDrawable.drawAt(drawable, target, 0, -offset);
                return unit;
            }
            case 1: {
                PlacedDrawable.drawAt(drawable, target, -offset, 0);
                return unit;
            }
            case 2: {
                // getClass acts as a null check, so a null drawable fails here with
                // NullPointerException. Kind 3 calls drawAlignedLtr in place of drawWithOffset,
                // and any kind above 3 repeats kind 2.
                drawable.getClass();
                int shift = -offset;
                drawable.drawWithOffset(target, shift, shift, 0.0f);
                return unit;
            }
            case 3: {
                drawable.getClass();
                int shift = -offset;
                PlacedDrawable.drawAlignedLtr(drawable, target, shift, shift);
                return unit;
            }
            default: {
                drawable.getClass();
                int shift = -offset;
                drawable.drawWithOffset(target, shift, shift, 0.0f);
                return unit;
            }
        }
    }
}
