/*
 * Stateless singleton that reports whether a pointer's raw screen coordinates are finite. It
 * returns true only when both raw X and raw Y are neither NaN nor infinite.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointerValidator {
   public static final TouchPointerValidator INSTANCE;

   static {
      TouchPointerValidator instance = new TouchPointerValidator();
      INSTANCE = instance;
   }

   // A float is finite when its magnitude bits are below those of infinity.
   public final boolean hasFiniteRawPosition(MotionEvent event, int pointerIndex) {
      float rawX = event.getRawX(pointerIndex);
      boolean result = false;
      boolean finite;
      // For example, 1.5f has bits 0x3FC00000, below 0x7F800000, so it is finite. -Infinity masks
      // to 0x7F800000 and NaN to at least 0x7F800001, so both fail.
      if ((Float.floatToRawIntBits(rawX) & Integer.MAX_VALUE) < 2139095040) {
         finite = true;
      } else {
         finite = false;
      }

      if (finite) {
         // Y is read only after X passes. The indexed getRawX and getRawY overloads require API
         // level 29.
         if ((Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040) {
            finite = true;
         } else {
            finite = false;
         }

         if (finite) {
            result = true;
         }
      }

      return result;
   }
}
