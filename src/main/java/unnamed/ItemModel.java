// One item a list renderer shows: its title and an optional subtitle.
package unnamed;

public class ItemModel {
    public final String title;
    public final String subtitle;

    public ItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
