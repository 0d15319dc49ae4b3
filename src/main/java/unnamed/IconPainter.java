// A painter of an Android drawable (the painter painterResource gives): keeps the drawable and its intrinsic
// size. Made with a kind byte it is also the text context menu's icon content, which shows the drawable as an Icon.
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconPainter implements Function2, Function3 {
    public final Drawable drawable;
    public final int resId;
    /** -1 for a plain painter; 0 and 1 for the menu icon contents. */
    public final byte kind;

    public IconPainter(Drawable drawable, int resId) {
        this.drawable = drawable;
        this.resId = resId;
        this.kind = -1;
    }

    public IconPainter(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.resId = 0;
        this.kind = kind;
    }

    /** The menu icon content: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        Icon.icon(new IconPainter(drawable, resId), null, null, Color2.UNSPECIFIED, (Composer) composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }

    /** The menu icon content with the icon colour: (iconColor, composer, changed). */
    @Override
    public Object invoke(Object iconColor, Object composer, Object changed) {
        long tint = iconColor instanceof Color2 ? ((Color2) iconColor).value : Color2.UNSPECIFIED;
        Icon.icon(new IconPainter(drawable, resId), null, null, tint, (Composer) composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconPainter && ((IconPainter) other).drawable == drawable
                && ((IconPainter) other).resId == resId && ((IconPainter) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(drawable) * 31 + resId;
    }

    @Override
    public String toString() {
        return "IconPainter(resId=" + resId + ")";
    }
}
