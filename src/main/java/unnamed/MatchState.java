// Where a CharMatcher may record the outcome of a match.
package unnamed;

public interface MatchState {
}
