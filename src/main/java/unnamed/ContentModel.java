// The content of an info panel: a title and a text.
package unnamed;

public class ContentModel {
    public final String title;
    public final String text;

    public ContentModel(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
