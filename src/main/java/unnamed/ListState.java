// The state of a filtered, sorted list: the scroll state a lazy list is given (ListScrollState is one), plus the
// current sort order, query, filter, selection key and extras, and the pending refresh work that a change of sort
// order or query restarts.
package unnamed;

public class ListState {
    public SortSpec sortOrder;
    public String query;
    public FilterSpec filter;
    public Object selectionKey;
    public Object[] extras;
    public PendingWork pending;

    /** Re-reads the list for the current sort order and query (the stand-in list has nothing to reload). */
    public void refresh() {
    }
}
