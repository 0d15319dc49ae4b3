/*
 * Shape whose outline is a closed path with two top corners that are always rounded and two
 * optional bottom corners chosen by mask bits. The pixel radius is the dp radius times 1.6, capped
 * at half the shorter side. Each rounded corner is a cubic whose control offset comes from
 * ShapeMath.controlOffset. A non-positive size or radius gives a plain rectangle.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Path;

public final class RoundedCornerShape implements Shape {
   public final float cornerRadius;
   public final boolean topStart;
   public final boolean bottomStart;

   public RoundedCornerShape(int mask, float cornerRadius) {
      // Only bits 0x10 and 0x20 are read; any other mask bits are ignored.
      boolean topStart = (mask & 0x10) != 0;
      boolean bottomStart = (mask & 0x20) != 0;
      this.cornerRadius = cornerRadius;
      this.topStart = topStart;
      this.bottomStart = bottomStart;
   }

   /**
    * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp: the top corners use topStart's
    * radius; a bottom corner is rounded when its radius is above zero.
    */
   public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
      // bottomStart above zero sets 0x10, which becomes the topStart field. bottomEnd above zero
      // sets 0x20, which becomes the bottomStart field. topStart supplies the radius.
      this((bottomStart > 0.0F ? 0x10 : 0) | (bottomEnd > 0.0F ? 0x20 : 0), topStart);
   }

   @Override
   public Outline createOutline(long size, LayoutDirection direction, DensityScope density) {
      direction.getClass();
      density.getClass();
      float width = Float.intBitsToFloat((int) (size >> 32));
      float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
      // A zero or negative width or height returns the bare rectangle before any curve is built.
      if ((width <= 0.0F) || (height <= 0.0F)) {
         return new RectOutline(new BoundsRect(0.0F, 0.0F, width, height));
      }
      float fraction = MathUtils.clamp(0.6F, 0.0F, 1.0F);
      // fraction is always 0.6, so the factor is 1.6. Example: 10 dp at density 2 is 20 px, times
      // 1.6 is 32; a 100 × 40 shape caps this at 20.
      float radius = Math.min((1.0F + fraction) * density.dpToPx(cornerRadius), Math.min(width, height) / 2.0F);
      if (radius <= 0.0F) {
         return new RectOutline(new BoundsRect(0.0F, 0.0F, width, height));
      }
      float k = ShapeMath.controlOffset(fraction, 0.3F, 0.447F, radius);
      // The bottomStart field rounds the corner at (width, height), and the topStart field rounds
      // the corner at (0, height).
      float rightBottomInset = bottomStart ? radius : 0.0F;
      float leftTopInset = topStart ? radius : 0.0F;
      unnamed.Path builder = unnamed.Path.create();
      Path path = builder.path;
      // The path runs clockwise from the top edge, ending with the top-left curve back to (radius,
      // 0).
      path.moveTo(radius, 0.0F);
      builder.lineTo(width - radius, 0.0F);
      builder.cubicTo((width - radius) + k, 0.0F, width, radius - k, width, radius);
      builder.lineTo(width, height - rightBottomInset);
      if (bottomStart) {
         builder.cubicTo(width, (height - radius) + k, (width - radius) + k, height, width - radius, height);
      } else {
         builder.lineTo(width, height);
      }
      builder.lineTo(leftTopInset, height);
      if (topStart) {
         builder.cubicTo(radius - k, height, 0.0F, (height - radius) + k, 0.0F, height - radius);
      } else {
         builder.lineTo(0.0F, height);
      }
      builder.lineTo(0.0F, radius);
      builder.cubicTo(0.0F, radius - k, radius - k, 0.0F, radius, 0.0F);
      path.close();
      return new PathOutline(builder);
   }
}
