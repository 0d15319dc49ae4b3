// The content of a padded dialog body: a title and a message.
package unnamed;

public class DialogModel {
    public final String title;
    public final String message;

    public DialogModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
