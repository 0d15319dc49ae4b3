// Something a Matcher2 can be told to clear (its listener role: MatchListener extends it).
package unnamed;

public interface ClearableTarget {
    void clear();
}
