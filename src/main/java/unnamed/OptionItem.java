// One option of the app's selectable lists and option sheets: its key, its title, and the label shown while it is
// the active choice (the option sheet's title).
package unnamed;

public class OptionItem {
    public final String key;
    public final String title;
    public final String active;

    public OptionItem(String key, String title, String active) {
        this.key = key;
        this.title = title;
        this.active = active;
    }
}
