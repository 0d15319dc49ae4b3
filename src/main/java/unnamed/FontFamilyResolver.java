package unnamed;

import android.graphics.Typeface;

/**
 * FontFamily.Resolver: resolves a font family, weight, style and synthesis to a platform Typeface
 * (the generic families by name, the default family as Typeface.DEFAULT).
 */
public final class FontFamilyResolver {

    public FontResolution resolve(FontFamily fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis) {
        String name = fontFamily instanceof LabeledItem ? ((LabeledItem) fontFamily).key : null;
        int weight = fontWeight != null ? fontWeight.weight : 400;
        return new FontResolution(ProtocolConverter.createTypeface(name, fontWeight != null ? fontWeight
                : FontWeightSpec.NORMAL, fontStyle == 1 ? (weight >= 600 ? Typeface.BOLD_ITALIC : Typeface.ITALIC)
                : (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL)));
    }

    /** Resolves a TypefaceRequest (family, weight, style, synthesis). */
    public FontResolution resolve(TypefaceRequest request) {
        return resolve(null, request.fontWeight, request.fontStyle, request.fontSynthesis);
    }
}
