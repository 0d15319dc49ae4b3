// The app's copy of Kotlin's MatchResult over a java.util.regex.Matcher (MatcherMatchResult):
// the matched value, its range, the group values, and the next match.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    /** Kotlin's MatchResult::next as a function, for generated sequences of matches. */
    public static final s71 NEXT = match -> ((RegexMatch) match).next();

    public final Matcher matcher;
    public final CharSequence input;
    private List<String> groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Kotlin's Matcher.findNext(from, input): the first match at or after from, or null. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }

    /** The range of the whole match, last index inclusive. */
    public IntSpan getRange() {
        return new IntSpan(matcher.start(), matcher.end() - 1);
    }

    public String getValue() {
        return matcher.group();
    }

    /** The text of every group, group 0 first; a group that did not take part gives "". */
    public List<String> getGroupValues() {
        if (groupValues == null) {
            groupValues = new AbstractList<String>() {
                @Override
                public String get(int index) {
                    String group = matcher.group(index);
                    return group == null ? "" : group;
                }

                @Override
                public int size() {
                    return matcher.groupCount() + 1;
                }
            };
        }
        return groupValues;
    }

    public RegexMatch next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return find(nextMatcher, nextIndex, input);
    }
}
