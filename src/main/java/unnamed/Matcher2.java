package unnamed;

public interface Matcher2 {


    void setListener(MatchListener matchListener);

    /**
     * Parameter order is the new item first, then the old one.
     */
    boolean matches(Object newItem, Object oldItem);

    /** Clears the target; implementations hand setListener on to it. */
    void clearTarget(ClearableTarget target);

}
