/*
 * Immutable value holding a brush object and a float, served through the BorderSpec getters, where
 * getWidth returns the alpha field and getSize returns Color2.size whatever the instance holds.
 */
package unnamed;

public final class BrushStyle implements BorderSpec {
   public final ya3 brush;
   public final float alpha;

   public BrushStyle(ya3 brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
   }

   @Override
   public long getSize() {
      return Color2.size;
   }

   @Override
   public zn getBrush() {
      return this.brush;
   }

   @Override
   public float getWidth() {
      return this.alpha;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle that = (BrushStyle)other;
         // Brushes compare with equals and alpha with Float.compare, so two NaN alphas count as
         // equal while 0.0f and -0.0f do not; hashCode mixes the same two fields.
         if (!this.brush.equals(that.brush)) {
            return false;
         } else {
            return Float.compare(this.alpha, that.alpha) == 0;
         }
      }
   }

   public int hashCode() {
      return Float.hashCode(this.alpha) + this.brush.hashCode() * 31;
   }

   public String toString() {
      return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ')';
   }
}
