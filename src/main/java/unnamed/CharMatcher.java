/*
 * Contract for matching the text range start to end against a MatchState, with a value attached.
 */
package unnamed;

public interface CharMatcher {
    Object getValue();

    boolean matches(CharSequence text, int start, int end, MatchState matchResult);
}
