// The app's copy of Kotlin's kotlin.text string helpers (StringsKt), as static calls; each hands on
// to the Kotlin stdlib. A trailing defaultsMask is Kotlin's $default bit set (2: second parameter
// defaulted, 4: third, ...), as R8 left it at the call sites.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Holds only static calls, and each returns what the named StringsKt function returns. Shorter
 * overloads pin ignoreCase to false and the split limit to 0.
 */
public abstract class StringUtils {

    /**
     * True for empty or whitespace-only text, e.g. "  \t".
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !StringsKt.isBlank(text);
    }

    /**
     * Throws NullPointerException on null; isNullOrEmpty accepts null and returns true for it.
     */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Kotlin's String.trim(): drops leading and trailing whitespace. */
    public static String trim(String text) {
        // The String overloads turn the CharSequence result back into a String.
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimStart(String text) {
        return StringsKt.trimStart((CharSequence) text).toString();
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static String trimEnd(String text) {
        return StringsKt.trimEnd((CharSequence) text).toString();
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** Kotlin's String.trimEnd(char): drops that character from the end. */
    public static String trimEnd(String text, char ch) {
        // Drops every repeat of the character at the end, e.g. "1.200" with '0' gives "1.2".
        return StringsKt.trimEnd(text, new char[] {ch});
    }

    /** Kotlin's String.trim(char): drops that character from both ends. */
    public static String trimChar(String text, char ch) {
        // E.g. "//a//" with '/' gives "a".
        return StringsKt.trim(text, new char[] {ch});
    }

    /**
     * Splits at \r\n, \n or \r. A trailing newline gives an empty last element: "a\nb\n" gives [a,
     * b, ""].
     */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // The two-argument forms are case-sensitive.
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** Kotlin's String?.equals(other): null-safe, case-sensitive. */
    public static boolean textEquals(String text, String other) {
        // Two nulls compare equal; null against "" is false.
        return StringsKt.equals(text, other, false);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitively; text without oldValue comes back unchanged.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * Bit 2 resets startIndex to 0 and bit 4 resets ignoreCase to false; a passed value is kept
     * only while its bit is clear. E.g. mask 6 searches from 0, case-sensitively.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * The character search here is always case-sensitive.
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(text, ch, startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, char ch, int startIndex, int defaultsMask) {
        // The default start is the last index, so the search runs back from the end. For "", the
        // last index is -1 and the result is -1.
        if ((defaultsMask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, ch, startIndex, false);
    }

    /**
     * Searches backward from the last index, case-sensitively.
     */
    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int defaultsMask) {
        // Splits at any of the delimiters with no limit. Adjacent delimiters give empty strings:
        // "a,,b" split at ',' gives [a, "", b].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        // Returns text unchanged when it does not start with prefix.
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        // Takes what follows the first occurrence of delimiter, or missingDelimiterValue when
        // there is none.
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's substringBefore(char): the whole string when the character is absent. */
    public static String substringBefore(String text, char delimiter) {
        // E.g. "v1.2-beta" with '-' gives "v1.2".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(String text, int count) {
        // A count above the length returns the whole string; a negative count throws
        // IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    public static String dropLast(String text, int count) {
        // A count equal to or above the length gives "".
        return StringsKt.dropLast(text, count);
    }

    public static Integer toIntOrNull(String text) {
        // Returns null rather than throwing for non-numbers, overflow ("2147483648") or
        // surrounding spaces (" 1").
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
