package unnamed;

/**
 * Opens a page of the app for an item of a list (the version history of a series ...). The series list hands the same
 * object on as its rows' filter actions (SeriesListContent to StorageFilterSection), so it is a tf2 too.
 */
public interface AppNavigator extends tf2 {
    void open(Object item);
}
