/*
 * Static helpers with short names over StringUtils: a blank test, splitting into lines, prefix
 * removal, trimming at both ends or the start, and substring or character search. Each method is a
 * single static call, so its result, and what happens on null or empty text, is exactly what the
 * StringUtils method returns. qQrRsS and wWxXyY are two names for the same three contains
 * overloads.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** StringUtils under the name ci3 that the obfuscated callers use: each member hands on to StringUtils. */
public final class ci3 {
    private ci3() {
    }

    public static boolean F(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static List<String> I(CharSequence text) {
        return StringUtils.lines(text);
    }

    public static String L(String text, CharSequence prefix) {
        return StringUtils.removePrefix(text, prefix);
    }

    public static String W(String text) {
        return StringUtils.trim(text);
    }

    /**
     * The CharSequence overloads of W and a0 are chosen when the argument's static type is not
     * String; the String overloads keep a String result.
     */
    public static CharSequence W(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static String a0(String text) {
        return StringUtils.trimStart(text);
    }

    public static CharSequence a0(CharSequence text) {
        return StringUtils.trimStart(text);
    }

    /**
     * ignoreCase goes straight through; the two-argument form leaves the choice to StringUtils.
     */
    public static boolean qQrRsS(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static boolean qQrRsS(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean qQrRsS(CharSequence text, char ch) {
        return StringUtils.contains(text, ch);
    }

    public static boolean wWxXyY(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static boolean wWxXyY(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean wWxXyY(CharSequence text, char ch) {
        return StringUtils.contains(text, ch);
    }
}
