/*
 * Static pass-throughs to TextView's auto-size and font-variation methods. Each forwards its
 * arguments unchanged and returns the platform result.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
   public static int getAutoSizeGranularity(TextView mTextView) {
      return mTextView.getAutoSizeStepGranularity();
   }

   public static void setAutoSizeUniform(TextView mTextView, int mAutoSizeMinTextSizeInPx, int mAutoSizeMaxTextSizeInPx, int mAutoSizeStepGranularityInPx, int unit) {
      // The minimum, maximum and step sizes are all interpreted in the given unit.
      mTextView.setAutoSizeTextTypeUniformWithConfiguration(mAutoSizeMinTextSizeInPx, mAutoSizeMaxTextSizeInPx, mAutoSizeStepGranularityInPx, unit);
   }

   public static void setAutoSizePresetSizes(TextView mTextView, int[] mAutoSizeTextSizesInPx, int unit) {
      // Auto-sizing picks only from the supplied array of sizes, interpreted in the given unit.
      mTextView.setAutoSizeTextTypeUniformWithPresetSizes(mAutoSizeTextSizesInPx, unit);
   }

   public static boolean setFontVariations(TextView mTextView, String mFontFamilyFontVariationSettings) {
      // Returns the boolean TextView gives back for the variation settings string.
      return mTextView.setFontVariationSettings(mFontFamilyFontVariationSettings);
   }
}
