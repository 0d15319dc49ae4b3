// The listener a Matcher2 is given (setListener); a Matcher2 clears it as a ClearableTarget.
package unnamed;

public interface MatchListener extends ClearableTarget {
}
