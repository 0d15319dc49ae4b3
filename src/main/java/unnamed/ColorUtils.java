/*
 * Color arithmetic over packed ARGB ints and packed Color2 longs. compositeColors blends a
 * foreground over a background: it computes the combined alpha first, then passes it to
 * compositeComponent for each of red, green and blue. xyzToColor converts CIE XYZ into a clamped
 * sRGB int. The long-based helpers hand every operation to Color2, and several of them are
 * interchangeable aliases for the same equality check.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   /**
    * Created with no initial value, so get returns null on each thread until something sets it.
    */
   public static final ThreadLocal tempArray;

   static {
      tempArray = new ThreadLocal<>();
   }

   /**
    * Blends one channel with both alphas weighted in 0..255, then divides by the combined alpha. A
    * combined alpha of 0 yields 0 instead of dividing by zero. Example: foreground 255 at alpha
    * 128 over background 0 at alpha 255, with combined alpha 255, gives 255*255*128/(255*255) =
    * 128.
    */
   public static int compositeComponent(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
      int component;
      if (alpha == 0) {
         component = 0;
      } else {
         component = (foreground * 255 * foregroundAlpha + background * backgroundAlpha * (255 - foregroundAlpha)) / (alpha * 255);
      }

      return component;
   }

   public static int setAlphaComponent(int color, int alpha) {
      // An alpha outside 0..255 is reported through Logger and yields 0 rather than a masked
      // color. In range, the low 24 RGB bits are kept and alpha replaces the top byte.
      if (alpha >= 0 && alpha <= 255) {
         return color & 16777215 | alpha << 24;
      } else {
         Logger.reportInvalid("alpha must be between 0 and 255.");
         return 0;
      }
   }

   // converts CIE XYZ to an sRGB color, gamma-encoding and clamping each channel
   public static int xyzToColor(double x, double y, double z) {
      // The division by 100 takes XYZ on a 0..100 scale to linear RGB near 0..1.
      double red = (-0.4986D * z + (-1.5372D * y + 3.2406D * x)) / 100.0D;
      double green = (0.0415D * z + (1.8758D * y + -0.9689D * x)) / 100.0D;
      double blue = (1.057D * z + (-0.204D * y + 0.0557D * x)) / 100.0D;
      // Values at or below 0.0031308 use the linear segment; values above it use the power curve
      // with exponent 1/2.4.
      double redEncoded = red > 0.0031308D ? Math.pow(red, 0.4166666666666667D) * 1.055D - 0.055D : red * 12.92D;
      double greenEncoded = green > 0.0031308D ? Math.pow(green, 0.4166666666666667D) * 1.055D - 0.055D : green * 12.92D;
      double blueEncoded = blue > 0.0031308D ? Math.pow(blue, 0.4166666666666667D) * 1.055D - 0.055D : blue * 12.92D;
      int redValue = (int)Math.round(redEncoded * 255.0D);
      // Out-of-gamut input can give negative or above-255 values, so each channel is clamped to
      // 0..255; blue is clamped inline in the return.
      int redClamped = redValue < 0 ? 0 : Math.min(redValue, 255);
      int greenValue = (int)Math.round(greenEncoded * 255.0D);
      int greenClamped = greenValue < 0 ? 0 : Math.min(greenValue, 255);
      int blueValue = (int)Math.round(blueEncoded * 255.0D);
      return Color.rgb(redClamped, greenClamped, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
   }

   public static int compositeColors(int foreground, int background) {
      int backgroundAlpha = Color.alpha(background);
      int foregroundAlpha = Color.alpha(foreground);
      int foregroundRest = 255 - foregroundAlpha;
      int backgroundRest = 255 - backgroundAlpha;
      // Combined alpha is 255 minus the product of the two transparencies. Example: both alphas
      // 128 give 127*127/255 = 63, so alpha = 192. An opaque background always yields 255.
      int alpha = 255 - foregroundRest * backgroundRest / 255;
      return Color.argb(alpha, compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
   }

   // --- Compose colour helpers merged into this class (packed Color longs; Color2 does the work) ---

   /** The base colour of the glass outlines (white). */
   public static final long DEFAULT_COLOR = Color2.WHITE;
   /** The colour a border cache clears its bitmap with (black). */
   public static final long BASE_COLOR = Color2.BLACK;

   /**
    * isSame, colorEquals and areEqual all return Color2.valueEquals on the same arguments and are
    * interchangeable.
    */
   public static boolean isSame(long first, long second) {
      return Color2.valueEquals(first, second);
   }

   public static boolean colorEquals(long first, long second) {
      return Color2.valueEquals(first, second);
   }

   public static boolean areEqual(long first, long second) {
      return Color2.valueEquals(first, second);
   }

   /** The colour with this alpha. */
   public static long withAlpha(float alpha, long color) {
      return Color2.withAlpha(alpha, color);
   }

   /**
    * Unlike withAlpha this goes through Color2.copy; both take the alpha first and the color
    * second.
    */
   public static long copyWithAlpha(float alpha, long color) {
      return Color2.copy(alpha, color);
   }

   /** The tint that leaves an icon in the current content colour (Color.Unspecified). */
   public static final long iconTint = Color2.UNSPECIFIED;

   /** The default tint of a blur effect: none (Color.Unspecified). */
   public static final long defaultTint = Color2.UNSPECIFIED;
}
