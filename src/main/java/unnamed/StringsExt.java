/*
 * Static forwarders that expose StringUtils' contains, endsWith, isBlank, lines, trim and
 * trimStart checks under this class's names, with no state of their own; each call passes its
 * arguments unchanged and returns StringUtils' result.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** StringUtils under the name StringsExt that the obfuscated callers use: each member hands on to StringUtils. */
public final class StringsExt {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private StringsExt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean contains(CharSequence text, char ch) {
        return StringUtils.contains(text, ch);
    }

    /**
     * containsText reaches the same StringUtils.contains overloads as contains, so both names give
     * identical results for identical arguments.
     */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean containsText(CharSequence text, char ch) {
        return StringUtils.contains(text, ch);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringUtils.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringUtils.endsWith(text, suffix);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static List<String> lines(CharSequence text) {
        return StringUtils.lines(text);
    }

    public static String trim(String text) {
        return StringUtils.trim(text);
    }

    /**
     * The argument's static type chooses between the String and CharSequence trim overloads, so a
     * String held in a CharSequence variable takes this one.
     */
    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static String trimStart(String text) {
        return StringUtils.trimStart(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringUtils.trimStart(text);
    }
}
