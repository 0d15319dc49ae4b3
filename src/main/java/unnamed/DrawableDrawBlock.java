// The draw block of an Android Drawable icon: sets the drawable's bounds to the draw area. The stand-in has
// no canvas, so nothing is painted.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableDrawBlock implements DrawBlock {
    public final Drawable drawable;
    public final byte kind;

    public DrawableDrawBlock(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return kotlin.Unit.INSTANCE;
    }
}
