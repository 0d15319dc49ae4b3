// The content of an entry dialog: a title and a message.
package unnamed;

public class EntryModel {
    public final String title;
    public final String message;

    public EntryModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
