// Compose UI stand-in (obfuscated name): LayoutNodeDrawScope as the copied draw code sees it: f = the canvas draw
// scope it hands density and size questions to, g = the draw modifier node being drawn, b() = drawContent,
// mn = toPx. DrawScope extends it.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class jv1 {
    public zq f;
    public DrawModifier g;

    /** drawContent(): draws the content under the current draw node (nothing is drawn in the stand-in). */
    public abstract void b();

    /** toPx(dp). */
    public abstract float mn(float dp);

    public abstract LayoutDirection getLayoutDirection();
}
