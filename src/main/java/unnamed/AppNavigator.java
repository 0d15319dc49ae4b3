package unnamed;

/** Opens a page of the app for an item of a list (the version history of a series ...). */
public interface AppNavigator {
    void open(Object item);
}
