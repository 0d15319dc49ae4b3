// The composable that shows an Android drawable: an Icon of the drawable's painter.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableRenderer {
    public static final DrawableRenderer INSTANCE = new DrawableRenderer();

    public void Render(Drawable drawable, Composer composer, int changed) {
        Icon.icon(new IconPainter(drawable, 0), null, null, Color2.UNSPECIFIED, composer, 0, 4);
    }
}
