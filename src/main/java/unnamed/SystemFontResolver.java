/*
 * Resolves a font request to an installed system font. Only URIs with the "systemfont" scheme are
 * handled; their authority is used as a family name to create a typeface. A typeface equal to the
 * default one counts as not found. Otherwise the matching Font is looked up and, when variation
 * settings are given, rebuilt with them. Every other outcome returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolver extends Handshake {
   @Override
   public final Font resolveFont(FontRequest request) {
      Uri uri = request.uri;
      boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
      String variationSettings = request.variationSettings;
      String familyName;
      if (isSystemFont) {
         familyName = uri.getAuthority();
      } else {
         familyName = null;
      }

      if (familyName != null) {
         // Style 0 is Typeface.NORMAL, for both the requested family and the default it is
         // compared against.
         Typeface typeface = Typeface.create(familyName, 0);
         Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
         // a family that resolves to the default typeface counts as missing
         if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
         }

         if (typeface != null) {
            Font font = TypefaceFonts.findFont(typeface);
            if (font != null) {
               if (TextUtils.isEmpty(variationSettings)) {
                  return font;
               }

               try {
                  // If the rebuild fails with IOException, the result is null, not the unmodified
                  // font.
                  return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
               } catch (IOException e) {
                  return null;
               }
            }
         }
      }

      return null;
   }
}
