/*
 * Draw callback for a slider. It paints a rounded track whose height grows with an animated
 * fraction, a filled active segment from the start edge to the thumb, and a circular thumb with
 * optional glow, fill and radial highlight layers. Every State is read on each draw, and a
 * right-to-left layout direction mirrors the thumb and the active segment. When disabled, the
 * track and fill are dimmed, the thumb fill gets a fixed alpha, and the glow and highlight are
 * skipped. Layers are painted in a fixed order: track, active segment, glow, thumb fill,
 * highlight.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.State;

import kotlin.Unit;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class SliderThumbDrawModifier implements s71 {
   public final Animatable heightAnimation;
   public final boolean enabled;
   public final long trackColor;
   public final LayoutDirection layoutDirection;
   public final long activeColor;
   public final State position;
   public final State thumbScale;
   public final State glowAlpha;
   public final State shadowAlpha;
   public final State highlightAlpha;
   public final State centerX;
   public final State centerY;

   public SliderThumbDrawModifier(Animatable heightAnimation, boolean enabled, long trackColor, LayoutDirection layoutDirection, long activeColor, State position, State thumbScale, State glowAlpha, State shadowAlpha, State highlightAlpha, State centerX, State centerY) {
      super();
      this.heightAnimation = heightAnimation;
      this.enabled = enabled;
      this.trackColor = trackColor;
      this.layoutDirection = layoutDirection;
      this.activeColor = activeColor;
      this.position = position;
      this.thumbScale = thumbScale;
      this.glowAlpha = glowAlpha;
      this.shadowAlpha = shadowAlpha;
      this.highlightAlpha = highlightAlpha;
      this.centerX = centerX;
      this.centerY = centerY;
   }

   @Override
   public final Object l(Object scopeArg) {
      PaintScope scope = (PaintScope)scopeArg;
      // scope.toPx converts 20 and 28, the collapsed and fully expanded track heights.
      float trackHeight = scope.toPx(20.0F);
      float halfTrack = trackHeight / 2.0F;
      float maxHeight = scope.toPx(28.0F);
      // heightAnimation interpolates between the two heights: 0 gives trackHeight and 1 gives
      // maxHeight. For example, 0.5 with 20 and 28 gives 24.
      float height = ((Number)this.heightAnimation.getValue()).floatValue() * (maxHeight - trackHeight) + trackHeight;
      float radius = height / 2.0F;
      // The track narrows by as much as its height falls short of maxHeight, half on each side;
      // height 24 with max 28 gives an inset of 2.
      float inset = (maxHeight - height) / 2.0F;
      // The low 32 bits of size() are read as the height, and top centres the animated track
      // vertically.
      float top = (Float.intBitsToFloat((int)(scope.size() & 4294967295L)) - height) / 2.0F;
      float activeTop = (Float.intBitsToFloat((int)(scope.size() & 4294967295L)) - trackHeight) / 2.0F;
      boolean enabled = this.enabled;
      long trackColor = this.trackColor;
      // A disabled track uses copyAlpha with 0.55 on the track colour.
      long color = !enabled ? Color2.copyAlpha(0.55F, trackColor) : trackColor;
      // offsets and sizes are two floats packed into one long: high bits x, low bits y
      long topLeft = (long)Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
      // The width is the full width minus both insets, clamped at zero so that a very narrow scope
      // never yields a negative size.
      float width = Float.intBitsToFloat((int)(scope.size() >> 32)) - inset * 2.0F;
      long widthBits = Float.floatToRawIntBits(width < 0.0F ? 0.0F : width);
      int heightBits = Float.floatToRawIntBits(height);
      long radiusBits = Float.floatToRawIntBits(radius);
      // The size packs width in the high half and height in the low half. The corner radius puts
      // the same radius in both halves, which gives a pill shape.
      PaintScope.drawRoundRect(scope, color, topLeft, heightBits & 4294967295L | widthBits << 32,
            Float.floatToRawIntBits(radius) & 4294967295L | radiusBits << 32, null, 240);
      float halfMax = maxHeight / 2.0F;
      // travel is how far the thumb centre can move, so the centre stays halfMax from each edge.
      // It is clamped at zero.
      float travelRaw = Float.intBitsToFloat((int)(scope.size() >> 32)) - maxHeight;
      float travel = travelRaw < 0.0F ? 0.0F : travelRaw;
      // The position is clamped to 0..1 before use.
      float fraction = ComposeUtilsKt.coerceInFloat(((Number)this.position.getValue()).floatValue(), 0.0F, 1.0F);
      LayoutDirection direction = this.layoutDirection;
      LayoutDirection rtl = LayoutDirection.Rtl;
      // Right-to-left mirrors the fraction. For example, width 228 and max 28 give travel 200 and
      // halfMax 14, so fraction 0.25 puts thumbX at 64 left-to-right and at 164 right-to-left.
      float thumbX = travel * (direction == rtl ? 1.0F - fraction : fraction) + halfMax;
      float activeStart;
      // Left-to-right, the segment runs from near the left edge to half a track height past the
      // thumb; right-to-left, from half a track height before the thumb to near the right edge.
      // Both ends stay within the inset track.
      if (direction == rtl) {
         activeStart = ComposeUtilsKt.coerceInFloat(thumbX - halfTrack, inset, Float.intBitsToFloat((int)(scope.size() >> 32)) - inset);
      } else {
         activeStart = halfMax - halfTrack;
         if (activeStart < inset) {
            activeStart = inset;
         }
      }

      float activeEnd;
      if (direction == rtl) {
         activeEnd = Float.intBitsToFloat((int)(scope.size() >> 32)) - halfMax + halfTrack;
         float limit = Float.intBitsToFloat((int)(scope.size() >> 32)) - inset;
         if (activeEnd > limit) {
            activeEnd = limit;
         }
      } else {
         activeEnd = ComposeUtilsKt.coerceInFloat(thumbX + halfTrack, inset, Float.intBitsToFloat((int)(scope.size() >> 32)) - inset);
      }

      // Skipped when the segment would have zero or negative width. A disabled fill uses alpha
      // 0.45.
      if (activeEnd > activeStart) {
         long activeColor = this.activeColor;
         long fill = !enabled ? Color2.copyAlpha(0.45F, activeColor) : activeColor;
         long activeTopLeft = (long)Float.floatToRawIntBits(activeStart) << 32 | Float.floatToRawIntBits(activeTop) & 4294967295L;
         long activeSize = (long)Float.floatToRawIntBits(activeEnd - activeStart) << 32 | Float.floatToRawIntBits(trackHeight) & 4294967295L;
         long cornerBits = Float.floatToRawIntBits(halfTrack);
         PaintScope.drawRoundRect(scope, fill, activeTopLeft, activeSize, Float.floatToRawIntBits(halfTrack) & 4294967295L | cornerBits << 32, null, 240);
      }

      // thumbScale is converted to pixels and used as the thumb radius. The vertical centre is the
      // low (y) half of scope.center().
      float thumbRadius = scope.toPx(((Number)this.thumbScale.getValue()).floatValue());
      float thumbY = Float.intBitsToFloat((int)(scope.center() & 4294967295L));
      if (enabled) {
         State glow = this.glowAlpha;
         // Glow layers are drawn only when the glow alpha exceeds 0.001, so a faded-out glow opens
         // no layer.
         if (((Number)glow.getValue()).floatValue() > 0.001F) {
            Canvas canvas = o2.c(scope.context().canvas());
            float glowTop = thumbY - thumbRadius;
            float glowBottom = thumbY + thumbRadius;
            // The layer bounds cover the thumb plus a 12 px margin. Everything drawn before
            // restoreToCount is clipped to the thumb circle.
            int saveLayer = canvas.saveLayer(thumbX - thumbRadius - 12.0F, glowTop - 12.0F, thumbX + thumbRadius + 12.0F, glowBottom + 12.0F, (Paint)null);
            Path path = new Path();
            path.addCircle(thumbX, thumbY, thumbRadius, Path.Direction.CW);
            canvas.clipPath(path);
            Paint paint = new Paint(1);
            int[] colors = new int[3];
            // White gradient from bottom to top. Its alpha is glow*230 from the bottom up to 20%
            // of the height, then fades to glow*140 at the top; for example, glow 0.5 gives 115
            // and 70.
            colors[0] = Color.argb(UiUtils.roundToInt(((Number)glow.getValue()).floatValue() * 230.0F), 255, 255, 255);
            colors[1] = Color.argb(UiUtils.roundToInt(((Number)glow.getValue()).floatValue() * 230.0F), 255, 255, 255);
            colors[2] = Color.argb(UiUtils.roundToInt(((Number)glow.getValue()).floatValue() * 140.0F), 255, 255, 255);
            float[] stops = new float[]{0.0F, 0.2F, 1.0F};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(0.0F, glowBottom, 0.0F, glowTop, colors, stops, mode));
            canvas.drawCircle(thumbX, thumbY, thumbRadius, paint);
            Paint fillPaint = new Paint(1);
            // Next come a flat white fill at glow*119 alpha and a 10 px blurred white ring shifted
            // 0.4 down, both inside the circle clip.
            fillPaint.setColor(Color.argb(UiUtils.roundToInt(((Number)glow.getValue()).floatValue() * 119.0F), 255, 255, 255));
            canvas.drawCircle(thumbX, thumbY, thumbRadius, fillPaint);
            Paint strokePaint = new Paint(1);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(10.0F);
            strokePaint.setColor(Color.argb(UiUtils.roundToInt(((Number)glow.getValue()).floatValue() * 100.0F), 255, 255, 255));
            BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
            strokePaint.setMaskFilter(new BlurMaskFilter(5.0F, blur));
            canvas.drawCircle(thumbX, 0.4F + thumbY, thumbRadius, strokePaint);
            // Restoring to the count returned by saveLayer ends the layer and removes the clip.
            canvas.restoreToCount(saveLayer);
         }
      }

      State fillAlpha = this.shadowAlpha;
      // The thumb fill is drawn when the shadow alpha exceeds 0.001, or whenever the slider is
      // disabled. Disabled uses a fixed alpha of 0.7 on Color2.DEFAULT; enabled uses the clamped
      // shadow alpha.
      if (((Number)fillAlpha.getValue()).floatValue() > 0.001F || !enabled) {
         long base = Color2.DEFAULT;
         long thumbColor = Color2.copyAlpha(enabled ? ComposeUtilsKt.coerceInFloat(((Number)fillAlpha.getValue()).floatValue(), 0.0F, 1.0F) : 0.7F, base);
         long xBits = Float.floatToRawIntBits(thumbX);
         // The centre packs x in the high half and y in the low half, like the other packed
         // offsets.
         PaintScope.drawCircle(scope, thumbColor, thumbRadius, Float.floatToRawIntBits(thumbY) & 4294967295L | xBits << 32, null, 120);
      }

      if (enabled) {
         State highlight = this.highlightAlpha;
         if (((Number)highlight.getValue()).floatValue() > 0.001F) {
            Canvas canvas = o2.c(scope.context().canvas());
            // The highlight is clipped to the same rounded rectangle as the track: inset to width
            // minus inset, and top to top plus height.
            float right = Float.intBitsToFloat((int)(scope.size() >> 32)) - inset;
            float bottom = top + height;
            int save = canvas.save();
            Path path = new Path();
            path.addRoundRect(new RectF(inset, top, right, bottom), radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
            // The gradient radius grows linearly from toPx(36) to toPx(168) with the clamped
            // highlight. If toPx returned its input, strength 0.5 would give 0.5*132+36 = 102.
            float minRadius = scope.toPx(36.0F);
            float radiusRange = scope.toPx(168.0F) - minRadius;
            float gradientRadius = ComposeUtilsKt.coerceInFloat(((Number)highlight.getValue()).floatValue(), 0.0F, 1.0F) * radiusRange + minRadius;
            float strength = ComposeUtilsKt.coerceInFloat(((Number)highlight.getValue()).floatValue(), 0.0F, 1.0F);
            Paint paint = new Paint(1);
            int[] colors = new int[3];
            float gradientX = ((Number)this.centerX.getValue()).floatValue();
            float gradientY = ((Number)this.centerY.getValue()).floatValue();
            // A radial white gradient centred at centerX and centerY, blended with OVERLAY. Its
            // alpha is 82*strength at the centre and 36*strength at 42% of the radius, and it is
            // fully transparent at the edge.
            colors[0] = Color.argb(UiUtils.roundToInt(82.0F * strength), 255, 255, 255);
            colors[1] = Color.argb(UiUtils.roundToInt(36.0F * strength), 255, 255, 255);
            colors[2] = 0;
            float[] stops = new float[]{0.0F, 0.42F, 1.0F};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            paint.setShader(new RadialGradient(gradientX, gradientY, gradientRadius, colors, stops, mode));
            paint.setBlendMode(BlendMode.OVERLAY);
            canvas.drawRect(inset, top, right, bottom, paint);
            canvas.restoreToCount(save);
         }
      }

      return nu3.b;
   }
}
