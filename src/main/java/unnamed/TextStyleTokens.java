/*
 * Defines the type scale as static constants, five per style, each group headed by its style name.
 * Sizes, line heights and tracking are TextUnit longs built by TextUnits.sp, so each holds the Sp
 * type in its high 32 bits and the float's raw bits in its low 32 bits. All thirty item fields
 * hold FontFamily.SANS_SERIF. The class is never instantiated; it only holds these values.
 */
package unnamed;

/**
 * Material3 type scale tokens: font family (item), weight (fontFamily), size, line height and tracking of the
 * 15 base styles (1..15: displayLarge .. labelSmall) and their 15 emphasized variants (16..30).
 */
public final class TextStyleTokens {
    // DisplayLarge
    public static final LabeledItem item1 = FontFamily.SANS_SERIF;
    /**
     * Holds a FontWeightSpec. Base styles 1..7 and 10..12 use NORMAL, and base styles 8, 9 and
     * 13..15 use MEDIUM.
     */
    public static final FontWeightSpec fontFamily1 = FontWeightSpec.NORMAL;
    /**
     * sp(57) resolves to the int overload, which widens 57 to the float 57.0 before packing, so
     * size1 equals sp(57f). TextUnits.valueOf(size1) gives back 57.0, and typeOf(size1) gives
     * TYPE_SP.
     */
    public static final long size1 = TextUnits.sp(57);
    /**
     * The ratio of 64 sp line height to 57 sp font size is about 1.12. TextMeasuring measures a
     * style carrying this line height at 64 × density × font scale px per line, for example 128 px
     * at density 2 and font scale 1. It uses the 1.2 × font size fallback only when the line
     * height is unspecified or not in Sp.
     */
    public static final long lineHeight1 = TextUnits.sp(64);
    /**
     * A negative value has the sign bit set in its raw float bits. pack masks the sign-extended
     * int with 0xffffffffL, so those bits cannot spill into the high 32 bits and change the type,
     * and typeOf(tracking1) stays TYPE_SP.
     */
    public static final long tracking1 = TextUnits.sp(-0.25f);
    // DisplayMedium
    public static final LabeledItem item2 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily2 = FontWeightSpec.NORMAL;
    public static final long size2 = TextUnits.sp(45);
    public static final long lineHeight2 = TextUnits.sp(52);
    /**
     * Zero tracking packs to exactly TYPE_SP, because the raw bits of 0.0f are all zero. It still
     * counts as a specified Sp unit, because TextUnits.isUnspecified checks only the type bits,
     * which are 0 for UNSPECIFIED.
     */
    public static final long tracking2 = TextUnits.sp(0f);
    // DisplaySmall
    public static final LabeledItem item3 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily3 = FontWeightSpec.NORMAL;
    public static final long size3 = TextUnits.sp(36);
    public static final long lineHeight3 = TextUnits.sp(44);
    public static final long tracking3 = TextUnits.sp(0f);
    // HeadlineLarge
    public static final LabeledItem item4 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily4 = FontWeightSpec.NORMAL;
    public static final long size4 = TextUnits.sp(32);
    public static final long lineHeight4 = TextUnits.sp(40);
    public static final long tracking4 = TextUnits.sp(0f);
    // HeadlineMedium
    public static final LabeledItem item5 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily5 = FontWeightSpec.NORMAL;
    public static final long size5 = TextUnits.sp(28);
    public static final long lineHeight5 = TextUnits.sp(36);
    public static final long tracking5 = TextUnits.sp(0f);
    // HeadlineSmall
    public static final LabeledItem item6 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily6 = FontWeightSpec.NORMAL;
    public static final long size6 = TextUnits.sp(24);
    public static final long lineHeight6 = TextUnits.sp(32);
    public static final long tracking6 = TextUnits.sp(0f);
    // TitleLarge
    public static final LabeledItem item7 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily7 = FontWeightSpec.NORMAL;
    public static final long size7 = TextUnits.sp(22);
    public static final long lineHeight7 = TextUnits.sp(28);
    public static final long tracking7 = TextUnits.sp(0f);
    // TitleMedium
    public static final LabeledItem item8 = FontFamily.SANS_SERIF;
    /**
     * TitleMedium is the first base style that uses MEDIUM weight instead of NORMAL.
     */
    public static final FontWeightSpec fontFamily8 = FontWeightSpec.MEDIUM;
    public static final long size8 = TextUnits.sp(16);
    public static final long lineHeight8 = TextUnits.sp(24);
    /**
     * A fractional value such as 0.15f goes straight to the float overload of sp, so nothing is
     * rounded before packing.
     */
    public static final long tracking8 = TextUnits.sp(0.15f);
    // TitleSmall
    public static final LabeledItem item9 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily9 = FontWeightSpec.MEDIUM;
    public static final long size9 = TextUnits.sp(14);
    public static final long lineHeight9 = TextUnits.sp(20);
    public static final long tracking9 = TextUnits.sp(0.1f);
    // BodyLarge
    public static final LabeledItem item10 = FontFamily.SANS_SERIF;
    /**
     * BodyLarge repeats TitleMedium's 16 sp size and 24 sp line height. The two differ only in
     * weight (NORMAL against MEDIUM) and tracking (0.5 sp against 0.15 sp).
     */
    public static final FontWeightSpec fontFamily10 = FontWeightSpec.NORMAL;
    public static final long size10 = TextUnits.sp(16);
    public static final long lineHeight10 = TextUnits.sp(24);
    public static final long tracking10 = TextUnits.sp(0.5f);
    // BodyMedium
    public static final LabeledItem item11 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily11 = FontWeightSpec.NORMAL;
    public static final long size11 = TextUnits.sp(14);
    public static final long lineHeight11 = TextUnits.sp(20);
    public static final long tracking11 = TextUnits.sp(0.25f);
    // BodySmall
    public static final LabeledItem item12 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily12 = FontWeightSpec.NORMAL;
    public static final long size12 = TextUnits.sp(12);
    public static final long lineHeight12 = TextUnits.sp(16);
    public static final long tracking12 = TextUnits.sp(0.4f);
    // LabelLarge
    public static final LabeledItem item13 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily13 = FontWeightSpec.MEDIUM;
    public static final long size13 = TextUnits.sp(14);
    public static final long lineHeight13 = TextUnits.sp(20);
    public static final long tracking13 = TextUnits.sp(0.1f);
    // LabelMedium
    public static final LabeledItem item14 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily14 = FontWeightSpec.MEDIUM;
    public static final long size14 = TextUnits.sp(12);
    public static final long lineHeight14 = TextUnits.sp(16);
    public static final long tracking14 = TextUnits.sp(0.5f);
    // LabelSmall
    public static final LabeledItem item15 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily15 = FontWeightSpec.MEDIUM;
    public static final long size15 = TextUnits.sp(11);
    public static final long lineHeight15 = TextUnits.sp(16);
    /**
     * LabelSmall has the smallest size in the scale, 11 sp, but keeps the 16 sp line height of
     * BodySmall and LabelMedium, which gives it a line height to size ratio of about 1.45.
     */
    public static final long tracking15 = TextUnits.sp(0.5f);
    // DisplayLargeEmphasized
    public static final LabeledItem item16 = FontFamily.SANS_SERIF;
    /**
     * From here on, each emphasized style copies the size, line height and tracking of the base
     * style fifteen entries earlier, DisplayLarge in this case. It differs at most in weight,
     * which here is MEDIUM against NORMAL. A change to a base metric needs the same change in its
     * emphasized twin to keep the pairs aligned.
     */
    public static final FontWeightSpec fontFamily16 = FontWeightSpec.MEDIUM;
    public static final long size16 = TextUnits.sp(57);
    public static final long lineHeight16 = TextUnits.sp(64);
    public static final long tracking16 = TextUnits.sp(-0.25f);
    // DisplayMediumEmphasized
    public static final LabeledItem item17 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily17 = FontWeightSpec.MEDIUM;
    public static final long size17 = TextUnits.sp(45);
    public static final long lineHeight17 = TextUnits.sp(52);
    public static final long tracking17 = TextUnits.sp(0f);
    // DisplaySmallEmphasized
    public static final LabeledItem item18 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily18 = FontWeightSpec.MEDIUM;
    public static final long size18 = TextUnits.sp(36);
    public static final long lineHeight18 = TextUnits.sp(44);
    public static final long tracking18 = TextUnits.sp(0f);
    // HeadlineLargeEmphasized
    public static final LabeledItem item19 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily19 = FontWeightSpec.MEDIUM;
    public static final long size19 = TextUnits.sp(32);
    public static final long lineHeight19 = TextUnits.sp(40);
    public static final long tracking19 = TextUnits.sp(0f);
    // HeadlineMediumEmphasized
    public static final LabeledItem item20 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily20 = FontWeightSpec.MEDIUM;
    public static final long size20 = TextUnits.sp(28);
    public static final long lineHeight20 = TextUnits.sp(36);
    public static final long tracking20 = TextUnits.sp(0f);
    // HeadlineSmallEmphasized
    public static final LabeledItem item21 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily21 = FontWeightSpec.MEDIUM;
    public static final long size21 = TextUnits.sp(24);
    public static final long lineHeight21 = TextUnits.sp(32);
    public static final long tracking21 = TextUnits.sp(0f);
    // TitleLargeEmphasized
    public static final LabeledItem item22 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily22 = FontWeightSpec.MEDIUM;
    public static final long size22 = TextUnits.sp(22);
    public static final long lineHeight22 = TextUnits.sp(28);
    public static final long tracking22 = TextUnits.sp(0f);
    // TitleMediumEmphasized
    public static final LabeledItem item23 = FontFamily.SANS_SERIF;
    /**
     * This style and TitleSmallEmphasized match base styles 8 and 9 in every field, weight
     * included, because those base styles are already MEDIUM.
     */
    public static final FontWeightSpec fontFamily23 = FontWeightSpec.MEDIUM;
    public static final long size23 = TextUnits.sp(16);
    public static final long lineHeight23 = TextUnits.sp(24);
    public static final long tracking23 = TextUnits.sp(0.15f);
    // TitleSmallEmphasized
    public static final LabeledItem item24 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily24 = FontWeightSpec.MEDIUM;
    public static final long size24 = TextUnits.sp(14);
    public static final long lineHeight24 = TextUnits.sp(20);
    public static final long tracking24 = TextUnits.sp(0.1f);
    // BodyLargeEmphasized
    public static final LabeledItem item25 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily25 = FontWeightSpec.MEDIUM;
    public static final long size25 = TextUnits.sp(16);
    public static final long lineHeight25 = TextUnits.sp(24);
    public static final long tracking25 = TextUnits.sp(0.5f);
    // BodyMediumEmphasized
    public static final LabeledItem item26 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily26 = FontWeightSpec.MEDIUM;
    public static final long size26 = TextUnits.sp(14);
    public static final long lineHeight26 = TextUnits.sp(20);
    public static final long tracking26 = TextUnits.sp(0.25f);
    // BodySmallEmphasized
    public static final LabeledItem item27 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily27 = FontWeightSpec.MEDIUM;
    public static final long size27 = TextUnits.sp(12);
    public static final long lineHeight27 = TextUnits.sp(16);
    public static final long tracking27 = TextUnits.sp(0.4f);
    // LabelLargeEmphasized
    public static final LabeledItem item28 = FontFamily.SANS_SERIF;
    /**
     * The last three emphasized styles use SEMI_BOLD instead of the MEDIUM that their base Label
     * styles already have. Every other emphasized style is MEDIUM.
     */
    public static final FontWeightSpec fontFamily28 = FontWeightSpec.SEMI_BOLD;
    public static final long size28 = TextUnits.sp(14);
    public static final long lineHeight28 = TextUnits.sp(20);
    public static final long tracking28 = TextUnits.sp(0.1f);
    // LabelMediumEmphasized
    public static final LabeledItem item29 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily29 = FontWeightSpec.SEMI_BOLD;
    public static final long size29 = TextUnits.sp(12);
    public static final long lineHeight29 = TextUnits.sp(16);
    public static final long tracking29 = TextUnits.sp(0.5f);
    // LabelSmallEmphasized
    public static final LabeledItem item30 = FontFamily.SANS_SERIF;
    public static final FontWeightSpec fontFamily30 = FontWeightSpec.SEMI_BOLD;
    public static final long size30 = TextUnits.sp(11);
    public static final long lineHeight30 = TextUnits.sp(16);
    public static final long tracking30 = TextUnits.sp(0.5f);

    /**
     * The constructor is private and every member is static, so the constants are read without
     * creating an instance.
     */
    private TextStyleTokens() {
    }
}
