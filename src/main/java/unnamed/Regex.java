package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents an immutable regular expression.
 */
public final class Regex implements Serializable, LinkMatcher {

    public final Pattern nativePattern;

    /**
     * @param pattern Regular expression pattern
     */
    public Regex(String pattern) {
        Pattern nativePattern = Pattern.compile(pattern);
        nativePattern.getClass();
        this.nativePattern = nativePattern;
    }

    /**
     * @param pattern Regular expression pattern
     * @param option  Regex option
     */
    public Regex(String pattern, RegexFlag option) {
        int v = option.value;
        // When CASE_INSENSITIVE (2) is set, UNICODE_CASE (64) is added too, so case folding also
        // covers non-ASCII letters; flags 2 become 66, flags 0 stay 0.
        Pattern nativePattern = Pattern.compile(pattern, (v & 2) != 0 ? v | 64 : v);
        nativePattern.getClass();
        this.nativePattern = nativePattern;
    }

    /**
     * findAll
     *
     * @param regex regex to match with
     * @param entry input
     */
    public static SequenceIterable findAll(Regex regex, String entry) {
        entry.getClass();
        if (entry.length() >= 0) {
            final hh1 generator = new hh1(regex, entry, (byte) 16);
            final s71 type = RegexMatch.NEXT;
            return new SequenceIterable((byte) 2, type, generator);
        }
        throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + entry.length());
    }

    /**
     * matchAt
     *
     * @param input   input
     * @param atIndex index
     * @return the match starting at the index, or null
     */
    public final RegexMatch matchAt(String input, int atIndex) {
        // Transparent bounds let lookbehind and boundary checks see text before atIndex. With
        // anchoring bounds off, ^ does not match at atIndex unless it is the input start. An
        // atIndex outside 0..length makes region throw IndexOutOfBoundsException.
        Matcher matcher =
                nativePattern.matcher(input)
                        .useAnchoringBounds(false)
                        .useTransparentBounds(true)
                        .region(atIndex, input.length());
        // lookingAt requires the match to begin exactly at atIndex, but not to reach the end of
        // the input.
        if (matcher.lookingAt()) {
            return new RegexMatch(matcher, input);
        }
        return null;
    }

    /**
     * Indicates whether the regular expression matches the entire [input] CharSequence.
     *
     * @param input The CharSequence to match.
     *
     * @return `true` if the regular expression matches the entire [input].
     *
     * @see java.util.regex.Matcher.matches
     */
    public final boolean matches2(CharSequence input) {
        input.getClass();
        return nativePattern.matcher(input).matches();
    }

    /**
     * Replaces all occurrences of this regular expression in the specified [input] string with the text
     * returned by [lambda] for each match.
     *
     * @param input The original character sequence.  The string to be transformed.
     * @param lambda Produces the replacement for each match.
     */
    public final String replace(String input, s71 lambda) {
        input.getClass();
        final Matcher matcher = nativePattern.matcher(input);
        matcher.getClass();
        RegexMatch match = RegexMatch.find(matcher, 0, input);
        // With no match the input comes back unchanged and lambda is never called.
        if (match == null) return input.toString();

        int lastStart = 0;
        final int length = input.length();
        final StringBuilder sb = new StringBuilder(length);
        do {
            sb.append(input, lastStart, match.getRange().first);
            CharSequence replacement = (CharSequence) lambda.l(match);
            sb.append(replacement);
            // c().g is used as the last matched index, so copying resumes one past it.
            lastStart = match.getRange().last + 1;
            final RegexMatch nextMatch = match.next();
            if (lastStart >= length || nextMatch == null) break;
            match = nextMatch;
        } while (true);

        // Appends whatever follows the last match.
        if (lastStart < length) sb.append(input, lastStart, length);
        return sb.toString();
    }

    @Override
    public final String toString() {
        String nativePattern = this.nativePattern.toString();
        nativePattern.getClass();
        return nativePattern;
    }

    /** matches2 under the name the Kotlin files call it by: the whole input matches. */
    public final boolean matches(CharSequence input) {
        return matches2(input);
    }
}
